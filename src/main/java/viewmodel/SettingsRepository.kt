/*
 * Declares what the settings screen reads: the signed-in user directly, and stats, settings and
 * plan as suspending Results that can carry a failure.
 */
package viewmodel

import model.UserSettings

/** Where the settings screen's data comes from. */
interface SettingsRepository {
    class User(val username: String)

    class Stats(val used: Int, val remaining: Int)

    class Plan(val credits: Int?, val planName: String?, val status: String?)

    fun currentUser(): User?

    suspend fun fetchStats(): Result<Stats>

    suspend fun fetchSettings(): Result<UserSettings>

    suspend fun fetchSubscription(): Result<Plan>
}
