/*
 * Stream creation reply; mode falls back to "broadcast" when decoded input omits it.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateStreamResponse(
    val success: Boolean,
    val expiresAt: String,
    val siteUrl: String,
    val mode: String = "broadcast",
)
