package model

/** A note created on this device, as the history list shows it. */
data class HistoryItem(
    val maxViews: Int,
    val shareUrl: String,
    val title: String?,
    val viewCount: Int,
    val expiresAt: String,
    val createdAt: String,
)
