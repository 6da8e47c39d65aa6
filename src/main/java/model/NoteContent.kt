package model

/** An opened note: [text] is the decrypted content; [isDestroyed] when that was its last view. */
data class NoteContent(
    val viewCount: Int,
    val maxViews: Int,
    val title: String?,
    val text: String,
    val isDestroyed: Boolean,
)
