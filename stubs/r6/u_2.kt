// Stand-in for a suspend block under the obfuscated name r6.u_2 (one class, several bodies by kind):
// kind 17 keeps a duration-scale setting at each value of the flow.
package r6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class u_2(@JvmField val flow: Any?, @JvmField val target: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> (flow as Flow<Float>).collect { (target as x3.w1_2).s.f(it) }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
