package account

/** The signed-in account as the settings screen shows it. */
data class AccountInfo(val username: String, val accountId: String?)

/** A username with the API key that the server issued at login (null until it has one). */
data class Credentials(val username: String, val apiKey: String?)

/** What registering gives: the session it opened and the password the server generated. */
data class RegisterOutcome(val credentials: Credentials, val password: String)

/** A note of the account, as listed on the dashboard. */
data class NoteMeta(
    val id: String,
    val title: String?,
    val createdAt: String,
    val expiresAt: String,
    val viewCount: Int,
    val maxViews: Int,
)

data class AccountTeam(val id: Int, val name: String, val role: TeamRole)

/**
 * period holds the server's status word. isActive treats a plan as in force only when it is
 * "active".
 */
data class Subscription(val tier: SubscriptionTier, val expiresAt: String?, val period: String?)

/** The account's plan; anything the app does not know is plain credits. */
enum class SubscriptionTier {
    CREDITS, PRO, UNLIMITED;

    companion object {
        /**
         * Names match ignoring case, so "pro" and "PRO" both give PRO. Any value that names no
         * tier gives CREDITS instead of failing.
         */
        fun parse(value: String): SubscriptionTier =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: CREDITS
    }
}

typealias TeamRole = model.TeamRole
