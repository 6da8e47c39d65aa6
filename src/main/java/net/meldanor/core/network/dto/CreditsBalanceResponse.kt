/*
 * Credits balance reply; freeCredits defaults to zero when the field is absent.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreditsBalanceResponse(
    val credits: Int,
    val freeCredits: Int = 0,
)
