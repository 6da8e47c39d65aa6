package notes

import app.notes.ui.SelfSendIdle
import app.notes.ui.SelfSendState

/** Sending to the account's own devices: a send in flight, the last error, and where it stands. */
data class SendUiState(
    val isSending: Boolean = false,
    val error: String? = null,
    val sendState: SelfSendState = SelfSendIdle,
) {
    /**
     * A null error here cannot clear a shown one: old "timeout" plus null stays "timeout"; use
     * copy to clear it.
     */
    companion object {
        /** The compiled copy: [sendState] always applies, a null [error] keeps the old one. */
        @Suppress("UNUSED_PARAMETER")
        fun copyOf(state: SendUiState, isSending: Boolean, error: String?, sendState: SelfSendState, mask: Int) =
            state.copy(isSending = isSending, error = error ?: state.error, sendState = sendState)
    }
}
