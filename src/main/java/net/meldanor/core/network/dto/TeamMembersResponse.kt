/*
 * Team roster reply with members and pending invites; both lists are required but may be empty.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TeamMembersResponse(
    val members: List<TeamMemberDto>,
    val pendingInvites: List<PendingInviteDto>,
)
