package login

/** The login view model under the name LambdaDispatcher uses; one class, app.billing2's. */
typealias LoginViewModel = app.billing2.AuthViewModel
