// Stand-in for a flow collector under the obfuscated name a2.v1_2 (kind 0): animates the Animatable
// to each value, in the scope.
package a2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class v1_2(@JvmField val kind: Int, @JvmField val target: b1.d_2<Any?, *>, @JvmField val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.launch { target.c(value, null) }
    }
}
