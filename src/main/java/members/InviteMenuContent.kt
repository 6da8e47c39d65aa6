package members

/** The team members panel's name for the invite role dropdown's content (TeamScreenLambda kind 2). */
typealias InviteMenuContent = app.billing3.TeamScreenLambda
