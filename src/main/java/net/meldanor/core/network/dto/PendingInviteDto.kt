/*
 * Serializable pending invite record; invitedAt is kept as an unparsed string.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PendingInviteDto(
    val id: Int,
    val email: String,
    val role: String,
    val invitedAt: String
)
