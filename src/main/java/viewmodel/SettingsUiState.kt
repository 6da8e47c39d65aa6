package viewmodel

import model.UserSettings

/** The settings screen: the user, credit totals, settings, the biometric lock flag and the plan. */
data class SettingsUiState(
    val username: String? = null,
    val totalCredits: Int? = null,
    val remainingCredits: Int = 0,
    val settings: UserSettings = UserSettings(),
    val biometricEnabled: Boolean = false,
    val credits: Int? = null,
    val planName: String? = null,
    val planStatus: String? = null,
)
