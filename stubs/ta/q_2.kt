// Stand-in for kotlinx.coroutines' flow operators under the obfuscated name ta.q_2 (by kind):
// kind 0 runs first (a block) when second (a flow) starts; kind 1 passes first's values on while
// second (a predicate) holds.
package ta

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

class q_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = when (kind) {
            0 -> (second as Flow<Any?>).onStart { (first as suspend (Any?) -> Any?)(this) }
            else -> (first as Flow<Any?>).takeWhile { (second as suspend (Any?) -> Boolean)(it) }
        }
        flow.collect(collector)
    }
}
