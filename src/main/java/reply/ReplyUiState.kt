package reply

/** Writing to a stream: the text being typed, a write in flight and its error. */
data class ReplyUiState(
    val title: String? = null,
    val senderName: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val input: String = "",
    val count: Int? = null,
    val isSending: Boolean = false,
) {
    /**
     * Only the two flags reset here; null never clears title, senderName, error, input or count.
     * E.g. error "failed" plus null stays "failed", while input "" clears the text.
     */
    companion object {
        /** The compiled copy: a null argument keeps the field, the flags apply as given. */
        @Suppress("UNUSED_PARAMETER")
        fun copyOf(
            state: ReplyUiState, title: String?, senderName: String?, isLoading: Boolean, error: String?, input: String?,
            count: Int?, isSending: Boolean, mask: Int,
        ) = state.copy(
            title = title ?: state.title,
            senderName = senderName ?: state.senderName,
            isLoading = isLoading,
            error = error ?: state.error,
            input = input ?: state.input,
            count = count ?: state.count,
            isSending = isSending,
        )
    }
}
