package session

/** Who the app is signed in as: not known yet, nobody, or an [AuthenticatedUser]. */
sealed interface Credential

/** Before the stored session has been read. */
data object InitialSession : Credential

/** No stored session: the login screen shows. */
data object NoCredentials : Credential
