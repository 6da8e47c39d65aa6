/*
 * Calls the kind-6 MultiTaskCallable directly with an input state and an error state. A lowercase
 * 64-character token, bare or after /stream/ inside longer text, must be joined. Uppercase or
 * short tokens must set the error instead.
 */
package app.compose

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** Joining a stream by pasted link or token (MultiTaskCallable kind 6). */
class StreamTokenTest {
    private val token = "0123456789abcdef".repeat(4)

    private fun join(input: String): Pair<Any?, Any?> {
        var joined: Any? = null
        val error = mutableStateOf<Any?>(null)
        // invoke reads the input state, then either passes the token to the first lambda or writes
        // the error state.
        MultiTaskCallable({ it: Any? -> joined = it }, mutableStateOf<Any?>(input), error, 6).invoke()
        return joined to error.value
    }

    @Test
    fun linkOrBareTokenJoinsAndAnythingElseAsksAgain() {
        assertEquals(token to null, join("see https://host.example/stream/$token please"))
        assertEquals(token to null, join("  $token \n"))
        assertEquals(null to "Paste a valid stream URL or 64-character token.", join(token.uppercase()))
        assertEquals(null to "Paste a valid stream URL or 64-character token.", join("https://host.example/stream/${token.dropLast(1)}"))
    }
}
