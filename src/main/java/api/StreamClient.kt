package api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.navigation.routes.RouteConfigurator
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.OkHttpClient

/**
 * Reads a stream's server-sent events. [tokenProvider] gives the stored API key that
 * [ConnectStreamJob] sends as the bearer.
 */
class StreamClient(val tokenProvider: () -> String?) {
    /**
     * One OkHttp client is shared by every stream this instance opens.
     */
    val client = OkHttpClient()

    /** Event JSON, skipping fields the app does not know (RouteConfigurator 27). */
    @Suppress("UNCHECKED_CAST")
    val json = Json(builderAction = RouteConfigurator(27) as JsonBuilder.() -> Unit)

    /**
     * The events of [streamId] from its first message on, until the server closes the stream or
     * the collector stops. [accessToken] is the join's token, sent as the `at` parameter.
     */
    fun streamEvents(streamId: String, accessToken: String): Flow<ServerSentEvent> = callbackFlow {
        // callbackFlow is cold. Each collection opens its own connection, and the connection ends
        // when its collector stops.
        ConnectStreamJob(this@StreamClient, streamId, accessToken).run(this)
    }
}
