/*
 * Holds the team screen's state as read-only properties; kind 2 of TeamScreenLambda reads
 * inviteRole from it and capitalizes the first character.
 */
package app.billing3

import gc.TeamRole
import model.PendingInvite
import model.TeamMember

data class TeamUiState(
    val teamName: String,
    val userRole: TeamRole,
    val members: List<TeamMember>,
    val pendingInvites: List<PendingInvite>,
    val isLoading: Boolean,
    val errorMessage: String?,
    val inviteEmail: String,
    val inviteRole: String,
    val isInviting: Boolean,
)
