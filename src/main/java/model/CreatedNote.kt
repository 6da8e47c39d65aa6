package model

/** A note the server accepted; [url] is the share link with the full token (secret included). */
data class CreatedNote(
    val maxViews: Int,
    val tokenId: String,
    val secret: String,
    val url: String,
    val title: String,
    val expiresAt: String,
)
