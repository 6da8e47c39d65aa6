package api

/** The server closed the stream. */
data object SseClosed : ServerSentEvent()
