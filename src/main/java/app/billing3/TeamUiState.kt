package app.billing3

import gc.TeamRole

/**
 * Holds the team screen state; inviteRole is stored as raw text and is capitalised only when
 * displayed.
 */
data class TeamUiState(
    val teamName: String,
    val userRole: TeamRole,
    val members: List<Any?>,
    val pendingInvites: List<Any?>,
    val isLoading: Boolean,
    val errorMessage: String?,
    val inviteEmail: String,
    val inviteRole: String,
    val isInviting: Boolean,
)
