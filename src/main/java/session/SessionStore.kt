package session

/** The session store under the name the auth and DI code import; one class, app.security's. */
typealias SessionStore = app.security.SessionStore
