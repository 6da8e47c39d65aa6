/*
 * Upload result with a share URL; creditsUsed decodes as null when absent.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class VaultUploadResponse(
    val shareUrl: String,
    val creditsUsed: Int? = null,
)
