package app.stream.ui

/** The create coroutine's name for [StreamViewModel]. */
typealias StreamRepository = StreamViewModel
