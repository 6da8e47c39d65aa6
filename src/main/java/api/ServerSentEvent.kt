package api

/** One event of a stream: a [MessageEvent], the end ([SseClosed], [SseExpired]) or [SseFailure]. */
sealed class ServerSentEvent
