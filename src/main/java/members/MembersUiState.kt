package members

/** The team members panel's name for the team screen's state. */
typealias MembersUiState = app.billing3.TeamUiState
