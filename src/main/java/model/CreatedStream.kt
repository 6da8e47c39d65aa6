package model

/** A stream the server opened; [url] is its link with the full token. */
data class CreatedStream(
    val tokenId: String,
    val secret: String,
    val url: String,
    val title: String,
    val expiresAt: String,
    val type: StreamType,
)
