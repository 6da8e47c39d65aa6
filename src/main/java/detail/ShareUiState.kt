package detail

/** What the share screen offers to copy. */
data class ShareUiState(val item: Item? = null) {
    /**
     * The text to copy; a null item offers nothing.
     */
    data class Item(val content: String)
}
