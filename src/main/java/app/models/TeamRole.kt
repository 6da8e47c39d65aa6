package app.models

/** A member's role in a team; one enum under this name and model.TeamRole. */
typealias TeamRole = model.TeamRole
