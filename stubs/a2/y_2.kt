// Stand-in for produceState's collecting block under the obfuscated name a2.y_2 (kind 17): collects
// the flow into the produce-state scope's state.
package a2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class y_2(@JvmField val flow: Flow<Any?>, @JvmField val scope: i2.q1_2, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(ignored: CoroutineScope): Any? {
        flow.collect(i2.u2_2(scope, 0))
        return Unit
    }
}
