package reply

/** The account settings' view model under the name TaskCoroutine cases 23 and 24 use. */
typealias SessionViewModel = app.account.AccountSessionViewModel
