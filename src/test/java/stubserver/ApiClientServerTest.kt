/*
 * Calls the API client directly against the stub server and checks its successes and error codes.
 * It covers account data after sign-up, 401 for a wrong password or key, and the life of a
 * one-view note. It also checks the credit limit on note creation, and purchase verification that
 * succeeds only once the server has marked the purchase paid.
 */
package stubserver

import api.ApiError
import api.ApiSuccess
import kotlinx.coroutines.runBlocking
import net.meldanor.core.network.dto.CreateNoteRequest
import net.meldanor.core.network.dto.LoginRequest
import net.meldanor.core.network.dto.VerifyPlayPurchaseRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiClientServerTest : ServerTest() {
    /**
     * Casts to ApiError, so a success where an error was expected fails the test with a
     * ClassCastException.
     */
    private fun code(outcome: Any) = (outcome as ApiError).code

    @Test
    fun accountNotesAndErrorReplies() = runBlocking {
        val alice = AppApi.signUp("alice").client
        val account = (alice.getAccount() as ApiSuccess).data
        // A new account starts with 5 credits and 10 free credits, 15 in all.
        assertEquals(5 to 10, account.credits to account.freeCredits)
        assertEquals(401, code(alice.login(LoginRequest("alice", "wrong"))))
        assertEquals(401, code(AppApi().apply { apiKey = "wrong" }.client.getAccount()))

        // A one-view note: the meta read does not count, the first read destroys it.
        val token = "a".repeat(32) + "b".repeat(32)
        // createNote gets only the first 32 characters of the token, while the reads below use all
        // 64.
        val created = (alice.createNote(CreateNoteRequest(token.take(32), "c1pher", "iv0")) as ApiSuccess).data
        assertEquals(server.baseUrl, created.siteUrl)
        assertEquals(0, (alice.getNoteMeta(token) as ApiSuccess).data.viewCount)
        val note = (alice.getNoteContent(token) as ApiSuccess).data
        assertEquals(listOf("c1pher", "iv0", true), listOf(note.encryptedContent, note.iv, note.destroyed))
        // The second content read returns 410 because the note is gone; an unknown token's meta
        // read returns 404.
        assertEquals(410, code(alice.getNoteContent(token)))
        assertEquals(404, code(alice.getNoteMeta("f".repeat(64))))

        // 15 credits in all: the 16th note is refused.
        repeat(14) { assertTrue(alice.createNote(CreateNoteRequest("n$it", "c", "i")) is ApiSuccess) }
        val refused = alice.createNote(CreateNoteRequest("last", "c", "i")) as ApiError
        assertEquals("Not enough credits", refused.message)

        // Play purchases count only once the billing side has been paid.
        val verify = VerifyPlayPurchaseRequest("tok", "credits_starter")
        // The request is refused with 402 until markPaid records the payment; the same request
        // then returns 20 credits.
        assertEquals(402, code(alice.verifyPlayPurchase(verify)))
        server.markPaid("tok", "credits_starter", credits = 20)
        assertEquals(20, (alice.verifyPlayPurchase(verify) as ApiSuccess).data.credits)
    }
}
