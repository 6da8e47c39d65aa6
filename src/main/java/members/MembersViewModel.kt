package members

/** The team members panel's name for the team screen's view model. */
typealias MembersViewModel = app.billing3.TeamMembersViewModel
