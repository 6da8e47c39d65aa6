/*
 * Holds a signed-in user's name; toString shows only that name.
 */
package session

data class AuthenticatedUser(
    val username: String
) : Credential {

    override fun toString(): String = "Authenticated(username=$username)"
}
