// Stand-in for small state lambdas of Compose under the invented name lambdas.StateLambda: kind 12
// writes the value into its state (a dropdown's expanded flag), kind 1 hands the value to the latest
// callback its state holds (rememberUpdatedState).
package lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class StateLambda(@JvmField val state: State<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> (state.value as (Any?) -> Any?)(value)
        else -> {
            (state as MutableState<Any?>).value = value
            Unit
        }
    }
}
