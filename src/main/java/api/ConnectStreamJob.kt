package api

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.Request
import okhttp3.sse.EventSources

class ConnectStreamJob(
    private val owner: StreamClient,
    private val streamId: String,
    private val lastEventId: String,
) {
    suspend fun run(scope: ProducerScope<ServerSentEvent>) {
        // The last event id is passed as the "at" query parameter, so a reconnect can resume after
        // it.
        val url = "${ServiceConfig.streamUrl}/api/stream/$streamId/events" + "?at=${lastEventId}"

        val req =
            Request.Builder()
                .url(url)
                .get()

        owner.tokenProvider
            .invoke()
            ?.let { req.header("Authorization", "Bearer $it") }

        val sseAdapter = StreamListener(owner, scope)

        val eventSource =
            EventSources
                .createFactory(owner.client)
                .newEventSource(req.build(), sseAdapter)

        // Suspends until the channel closes; cancelling the collector then cancels the event
        // source.
        scope.awaitClose { eventSource.cancel() }
    }
}
