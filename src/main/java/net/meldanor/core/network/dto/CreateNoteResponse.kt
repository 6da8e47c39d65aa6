/*
 * Serializable reply to note creation: success flag, expiry string and site URL.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateNoteResponse(
    val success: Boolean,
    val expiresAt: String,
    val siteUrl: String,
)
