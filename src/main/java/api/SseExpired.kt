package api

/** The stream's lifetime ran out. */
data object SseExpired : ServerSentEvent()
