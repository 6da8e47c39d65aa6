// Stand-in for Compose's collectAsState collector under the obfuscated name i2.u2_2: each value goes
// into the produce-state scope's state.
package i2

import kotlinx.coroutines.flow.FlowCollector

class u2_2(@JvmField val scope: q1_2, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
