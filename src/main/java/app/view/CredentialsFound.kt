package app.view

/** The restored user under the name WorkContinuation case 20 uses; one class, session's. */
typealias CredentialsFound = session.AuthenticatedUser
