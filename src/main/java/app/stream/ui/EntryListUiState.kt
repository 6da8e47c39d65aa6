package app.stream.ui

/** The stream's state under the name the compiled stream screen reads ([app.billing3.TeamScreenLambda] kinds 4 and else). */
typealias EntryListUiState = StreamUiState

/** The messages. */
val StreamUiState.entries get() = messages

/** Whether the stream was closed (the log view's end notice, like the chat view's). */
val StreamUiState.details get() = isClosed

/** Whether the stream expired. */
val StreamUiState.metadata get() = isExpired
