/*
 * Serializable account data in which credits and notes must be present, while a missing
 * freeCredits decodes as 0 and a missing apiKey, team or subscription decodes as null.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountResponse(
    val credits: Int,
    val freeCredits: Int = 0,
    val apiKey: String? = null,
    val notes: List<NoteMetaDto>,
    val team: AccountTeamDto? = null,
    val subscription: SubscriptionDto? = null,
)
