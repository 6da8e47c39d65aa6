// Stand-in for a suspend block under the obfuscated name r6.u_2 (one class, several bodies by kind):
// kind 17 keeps a duration-scale setting at each value of the flow; kind 13 emits each value to a
// flow collector; kind 7 is a DataStore actor's consumer, which runs the queued updates one by one
// and completes each one's deferred with its result.
package r6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class u_2(@JvmField val flow: Any?, @JvmField val target: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    suspend (Any?) -> Any? {
    constructor(target: Any?, continuation: Any?, kind: Int) : this(null, target, continuation, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        17 -> (flow as Flow<Float>).collect { (target as x3.w1_2).s.f(it) }
        13 -> (target as FlowCollector<Any?>).emit(value)
        7 -> {
            val actor = target as t5.a0_2.Actor
            do {
                val message = actor.C.receive() as t5.m0_2
                try {
                    message.b.complete(message.a((message.c as? t5.d_2)?.b))
                } catch (e: Throwable) {
                    message.b.completeExceptionally(e)
                }
            } while (actor.H.a.decrementAndGet() != 0)
        }
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
