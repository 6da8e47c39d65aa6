package app.billing3

/** The account settings screen's view model under the name its compiled callers use. */
typealias AccountSettingsState = app.account.AccountSessionViewModel
