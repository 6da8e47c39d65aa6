/*
 * Serializable note payload with plain content, an optional encrypted form, and view-count state.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class NoteContentResponse(
    val title: String?,
    val content: String,
    val encryptedContent: String? = null,
    val iv: String? = null,
    val viewCount: Int,
    val maxViews: Int,
    val destroyed: Boolean,
)
