package storage

/** The session store under the name LambdaDispatcher uses; one class, app.security's. */
typealias SecurePreferences = app.security.SessionStore
