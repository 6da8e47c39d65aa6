/*
 * Immutable snapshot of the create-team form: inputs, progress flag, error text and created team.
 */
package app.billing3

import teams.Team

data class CreateTeamUiState(
    val name: String,
    val slug: String,
    val isCreating: Boolean,
    val errorMessage: String?,
    val createdTeam: Team?
)
