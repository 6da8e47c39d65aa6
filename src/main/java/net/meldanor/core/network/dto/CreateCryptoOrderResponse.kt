/*
 * Serializable order reply with payment address, amounts, credits and expiry; btcPriceUsd becomes
 * null when absent from the payload.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateCryptoOrderResponse(
    val orderId: String,
    val toAddress: String,
    val chain: String,
    val token: String,
    val amountUsd: Double,
    val amount: String,
    val credits: Int,
    val expiresAt: String,
    val btcPriceUsd: Double? = null,
)
