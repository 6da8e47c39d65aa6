package link

/** A link shown in two parts (the site and the note's path), opened as one. */
data class LinkUiState(val link: Link? = null) {
    /**
     * The two parts stay separate; a null link shows nothing.
     */
    data class Link(val prefix: String, val suffix: String)
}
