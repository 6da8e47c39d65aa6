/*
 * Purchase verification result; every field except success may be absent and then decodes as null.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPlayPurchaseResponse(
    val success: Boolean,
    val credits: Int? = null,
    val creditsAdded: Int? = null,
    val tier: String? = null,
    val message: String? = null,
)
