package repository

/** The auth repository under the name LambdaDispatcher uses; one class, app.ui's. */
typealias CredentialsRepository = app.ui.ImageReaderWrapper
