package app.billing3

import account.AccountTeam
import model.TeamRole

/**
 * The account settings' state: the signed-in account, its plan ([detail], null on plain credits),
 * its credits ([balance] in all, of which [weeklyFree] are the weekly free ones), its team and
 * whether the biometric lock is on.
 */
data class MemberUiState(
    val account: Account = Account(Profile("")),
    val team: AccountTeam? = null,
    val detail: String? = null,
    val balance: Int? = null,
    val weeklyFree: Int = 0,
    val biometricEnabled: Boolean = false,
    val error: String? = null,
) {
    /** The user's role in the team; null without a team. */
    val role: TeamRole? get() = team?.role

    /**
     * Only the profile is kept of the account, and only the name of the profile; the default
     * account has an empty name.
     */
    data class Account(val profile: Profile)

    data class Profile(val name: String)
}
