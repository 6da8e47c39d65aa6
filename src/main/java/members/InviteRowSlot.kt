package members

/** The team members panel's name for a pending invite row's text (email, or "Invited · Role"). */
typealias InviteRowSlot = app.billing3.TeamInviteLambda
