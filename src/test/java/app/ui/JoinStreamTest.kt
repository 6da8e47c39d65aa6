/*
 * Checks joinStream end to end against the stub server. A signed-up user creates a chat stream
 * through TaskDispatcher and posts one message. The flow from joinStream must then emit a Joined
 * state carrying the stream type, followed by a Message with the decrypted text.
 */
package app.ui

import api.StreamClient
import app.dispatch2.TaskDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.StreamType
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.StreamRepository
import stream.JoinStreamUiState
import stubserver.AppApi
import stubserver.ServerTest

class JoinStreamTest : ServerTest() {
    @Test
    fun joiningAChatStreamShowsTheJoinThenDecryptedMessages() = runBlocking {
        val api = AppApi.signUp("sam")
        val streamClient = StreamClient { api.apiKey }
        val notes = TaskDispatcher(api.client, streamClient)
        // The stream token is the part of the returned URL after the last "/stream/".
        val token = notes.createStream("Standup", 600, StreamType.CHAT).getOrThrow().url.substringAfterLast("/stream/")

        // The message is written before joining, so the joiner must receive it from the stream's
        // existing content.
        notes.writeStreamMessage(token, "hello all", "sam").getOrThrow()

        // take(2) ends collection after two states, and withTimeout turns a missing emission into
        // a failure after ten seconds instead of a hang.
        val (joined, message) = withTimeout(10_000) {
            joinStream(StreamRepository(api.client, streamClient), token).take(2).toList()
        }
        assertEquals(StreamType.CHAT, (joined as JoinStreamUiState.Joined).type)
        assertEquals("hello all", (message as JoinStreamUiState.Message).text)

        val missing = joinStream(StreamRepository(api.client, streamClient), "0".repeat(64)).first()
        assertEquals(true, missing is JoinStreamUiState.Error)
    }
}
