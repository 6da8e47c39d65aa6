package billing

/** The team members view model under the name MultiTaskCallable kind 5 uses. */
typealias Model = app.billing3.TeamMembersViewModel
