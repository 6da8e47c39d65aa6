// Stand-in for kotlinx.coroutines' onCompletion under the obfuscated name ta.o_2.
package ta

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class o_2(@JvmField val source: Flow<Any?>, @JvmField val action: suspend (Any?) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.onCompletion { action(it) }.collect(collector)
}
