/*
 * Holds the accept-invite screen's progress flag, error text and joined team.
 */
package app.billing3

data class AcceptInviteUiState(
    val isAccepting: Boolean,
    val errorMessage: String?,
    val acceptedTeamId: Int?,
)
