package chat

/** The stream view model under the name MultiTaskCallable kind 8 uses. */
typealias Handle = app.stream.ui.StreamViewModel
