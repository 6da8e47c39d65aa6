package viewmodel

/** The account settings' view model under the name LambdaAction case 20 (sign out) uses. */
typealias ActionViewModel = app.account.AccountSessionViewModel
