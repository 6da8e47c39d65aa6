package model

/** What a note link shows before it is opened (reading it costs no view). */
data class NoteMeta(
    val title: String?,
    val maxViews: Int,
    val viewCount: Int,
    val isPasswordProtected: Boolean,
)
