// Stand-in for compose.runtime's mutableStateOf under an invented name: a holder whose writes make
// the compositions run again.
package runtime

import androidx.compose.runtime.mutableStateOf

object Holders {
    @JvmStatic
    fun mutableOf(initial: Any?): ValueHolder = MutableHolder(initial)

    class MutableHolder(initial: Any?) : ValueHolder {
        private val state = mutableStateOf(initial)
        override var value: Any?
            get() = state.value
            set(v) {
                state.value = v
            }
    }
}
