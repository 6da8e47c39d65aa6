/*
 * Opens a server-sent-event stream for one stream id and feeds what arrives into a producer scope.
 * run builds a GET request to the stream's events endpoint, passing the last event id as the at
 * query value. It adds a bearer header only when the owner's token provider returns a non-null
 * token. It then hands a StreamListener to OkHttp's event source factory.
 */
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
        val url = "${ServiceConfig.streamUrl}/api/stream/$streamId/events" + "?at=${lastEventId}"

        val request =
            Request.Builder()
                .url(url)
                .get()

        owner.tokenProvider
            .invoke()
            ?.let { request.header("Authorization", "Bearer $it") }

        val listener = StreamListener(owner, scope)

        val eventSource =
            EventSources
                .createFactory(owner.client)
                .newEventSource(request.build(), listener)

        // Suspends until the channel closes, whether from the listener or the collector, then
        // cancels the event source so the connection ends.
        scope.awaitClose { eventSource.cancel() }
    }
}
