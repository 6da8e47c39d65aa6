package actions

import androidx.compose.runtime.MutableState

/** A text field's onValueChange (kind 11): the typed text goes to [state]. */
class TextChangeHandler(val state: MutableState<*>, val kind: Int) : (String) -> Unit {
    /**
     * The cast is unchecked, so the state must hold a String; a wrong type would only surface when
     * the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<String>).value = text
    }
}
