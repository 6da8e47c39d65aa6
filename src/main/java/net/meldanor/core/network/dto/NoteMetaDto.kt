/*
 * Serializable note metadata whose properties map to snake_case JSON keys through SerialName.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoteMetaDto(
    @SerialName("token_id") val tokenId: String,
    val title: String?,
    @SerialName("max_views") val maxViews: Int,
    @SerialName("view_count") val viewCount: Int,
    @SerialName("expires_at") val expiresAt: String,
    @SerialName("created_at") val createdAt: String,
)
