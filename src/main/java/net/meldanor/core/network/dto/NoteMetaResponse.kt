/*
 * Serializable note metadata; hasPassword falls back to false when the payload omits it.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class NoteMetaResponse(
    val title: String?,
    val maxViews: Int,
    val viewCount: Int,
    val hasPassword: Boolean = false
)
