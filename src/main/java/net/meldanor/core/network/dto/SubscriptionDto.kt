/*
 * Subscription data; a missing tier decodes as "credits", and status and renewsAt decode as null.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDto(
    val tier: String = "credits",
    val status: String? = null,
    val renewsAt: String? = null,
)
