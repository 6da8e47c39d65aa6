package login

/** The login form state under the name LambdaDispatcher uses; one class, app.billing2's. */
typealias LoginUiState = app.billing2.AuthUiState
