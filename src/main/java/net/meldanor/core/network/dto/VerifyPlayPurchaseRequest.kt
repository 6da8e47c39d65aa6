/*
 * Play purchase verification body; @Required encodes packageName in the JSON even when left at its
 * default.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPlayPurchaseRequest(
    val purchaseToken: String,
    val productId: String,
    @Required val packageName: String = "net.meldanor.android",
)
