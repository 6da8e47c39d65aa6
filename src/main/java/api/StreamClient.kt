package api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * Reads a stream's server-sent events. [tokenProvider] gives the stored API key that
 * [ConnectStreamJob] sends as the bearer.
 */
class StreamClient(val tokenProvider: () -> String?) {
    val client = OkHttpClient()

    val json = Json { ignoreUnknownKeys = true }

    /**
     * The events of [streamId] from its first message on, until the server closes the stream or
     * the collector stops. [accessToken] is the join's token, sent as the `at` parameter.
     */
    fun streamEvents(streamId: String, accessToken: String): Flow<ServerSentEvent> = callbackFlow {
        ConnectStreamJob(this@StreamClient, streamId, accessToken).run(this)
    }
}
