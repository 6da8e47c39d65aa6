package repository

/** DI's name for the note repository, which is [app.dispatch2.TaskDispatcher] kind 13. */
typealias Repository = app.dispatch2.TaskDispatcher
