package gc

/** An open invite of a team; one class under this name and model.PendingInvite. */
typealias TeamInvitation = model.PendingInvite
