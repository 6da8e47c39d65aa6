package model

/** An open team invite under the members panel's name. */
typealias Invite = PendingInvite
