/*
 * Serializable request naming a bundle id; crypto falls back to "USDT" when it is not supplied.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class InitiatePaymentRequest(
    val bundleId: String,
    val crypto: String = "USDT",
)
