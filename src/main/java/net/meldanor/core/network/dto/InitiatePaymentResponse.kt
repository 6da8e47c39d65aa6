/*
 * Serializable response that pairs a URL with an integer purchase id.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class InitiatePaymentResponse(
    val url: String,
    val purchaseId: Int,
)
