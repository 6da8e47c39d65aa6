package api

/** The connection failed; [error] is why, when known. */
data class SseFailure(val error: Throwable?) : ServerSentEvent()
