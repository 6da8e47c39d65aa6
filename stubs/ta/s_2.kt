// Stand-in for kotlinx.coroutines' dropWhile under the obfuscated name ta.s_2.
package ta

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

class s_2(@JvmField val source: Flow<Any?>, @JvmField val predicate: suspend (Any?) -> Boolean) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.dropWhile(predicate).collect(collector)
}
