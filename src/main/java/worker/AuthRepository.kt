package worker

/** DI's name for the auth repository that view models take. */
typealias AuthRepository = app.ui.ImageReaderWrapper
