/*
 * Bridges OkHttp event source callbacks to a producer channel. Each event's data is decoded as
 * StreamEventData. A closed or expired status becomes SseClosed or SseExpired, and any other
 * status becomes a MessageEvent with the event id. A failure is sent as SseFailure and then closes
 * the channel with its cause, while a normal close closes it without one.
 */
package api

import kotlinx.coroutines.channels.ProducerScope
import net.meldanor.core.network.dto.StreamEventData
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class StreamListener(
    private val owner: StreamClient,
    private val channel: ProducerScope<ServerSentEvent>,
) : EventSourceListener() {

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String,
    ) {
        // Failures while decoding or sending are ignored
        runCatching {
            // Uses the owner's Json instance; data that fails to decode throws here, and that
            // event is dropped.
            val streamData = owner.json.decodeFromString(StreamEventData.serializer(), data)
            when {
                streamData.status == "closed" -> channel.trySend(SseClosed)

                streamData.status == "expired" -> channel.trySend(SseExpired)

                else -> channel.trySend(
                    MessageEvent(streamData, id)
                )
            }
        }
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?,
    ) {
        // Sent before close, since a closed channel would reject the SseFailure.
        channel.trySend(SseFailure(t))
        channel.close(t)
    }

    override fun onClosed(eventSource: EventSource) {
        channel.close()
    }
}
