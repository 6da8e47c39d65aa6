/*
 * Serializable request body choosing a bundle, chain and token for an order.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateCryptoOrderRequest(
    val bundleId: String,
    val chain: String,
    val token: String,
)
