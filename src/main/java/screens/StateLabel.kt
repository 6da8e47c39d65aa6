package screens

/** The team members panel's name for the buttons' state-dependent content (variant 5: "Send Invite"). */
typealias StateLabel = app.billing2.AuthButtonContent
