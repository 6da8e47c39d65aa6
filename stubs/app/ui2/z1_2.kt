// Stand-in for Compose animation's Transition under the obfuscated name app.ui2.z1_2: a holds its
// current state (f() reads it), d the state it is going to.
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class z1_2(initial: Any?) {
    @JvmField
    val a = StateHolder(initial)

    @JvmField
    val d: MutableState<Any?> = mutableStateOf(initial)

    class StateHolder(initial: Any?) {
        private val state = mutableStateOf(initial)

        fun f(): Any? = state.value

        fun set(value: Any?) {
            state.value = value
        }
    }
}
