/*
 * Wraps a Ktor HttpClient in one suspend method per server endpoint and turns each response into
 * an ApiOutcome so that errors come back as values. Each endpoint method only builds its request
 * from a path, optional query parameters and a body given to setBody. The shared call helper then
 * sends it, decodes a 2xx body into the declared response type, and maps other statuses and
 * exceptions to error outcomes. Methods whose reply is not needed go through callUnit, which
 * reuses call with Unit as the result type. The paths are relative, so the host comes from how the
 * injected client is configured.
 */
package api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import net.meldanor.core.network.dto.AcceptInviteRequest
import net.meldanor.core.network.dto.AcceptInviteResponse
import net.meldanor.core.network.dto.AccountResponse
import net.meldanor.core.network.dto.ApiError as ErrorBody
import net.meldanor.core.network.dto.CreateNoteRequest
import net.meldanor.core.network.dto.CreateNoteResponse
import net.meldanor.core.network.dto.CreateStreamRequest
import net.meldanor.core.network.dto.CreateStreamResponse
import net.meldanor.core.network.dto.CreateTeamRequest
import net.meldanor.core.network.dto.FcmRegisterRequest
import net.meldanor.core.network.dto.InviteMemberRequest
import net.meldanor.core.network.dto.JoinStreamResponse
import net.meldanor.core.network.dto.LoginRequest
import net.meldanor.core.network.dto.LoginResponse
import net.meldanor.core.network.dto.NoteContentResponse
import net.meldanor.core.network.dto.NoteMetaResponse
import net.meldanor.core.network.dto.RegisterRequest
import net.meldanor.core.network.dto.RegisterResponse
import net.meldanor.core.network.dto.SelfInboxResponse
import net.meldanor.core.network.dto.SelfSendRequest
import net.meldanor.core.network.dto.SelfSendResponse
import net.meldanor.core.network.dto.TeamMembersResponse
import net.meldanor.core.network.dto.TeamResponse
import net.meldanor.core.network.dto.VerifyPlayPurchaseRequest
import net.meldanor.core.network.dto.VerifyPlayPurchaseResponse
import net.meldanor.core.network.dto.WriteMessageRequest
import net.meldanor.core.network.dto.WriteMessageResponse

/**
 * The class keeps no state of its own besides client, so its methods can be called in any order,
 * and every request goes through the same client instance.
 */
class ApiClient(val client: HttpClient) {

    suspend fun login(body: LoginRequest): ApiOutcome<LoginResponse> = call {
        it.post("/api/login") {
            setBody(body)
        }
    }

    suspend fun register(body: RegisterRequest): ApiOutcome<RegisterResponse> = call {
        it.post("/api/register") {
            setBody(body)
        }
    }

    suspend fun createTeam(body: CreateTeamRequest): ApiOutcome<TeamResponse> = call {
        it.post("/api/teams") {
            setBody(body)
        }
    }

    /**
     * teamId goes into the path as a decimal number; for example, team 7 requests
     * /api/teams/7/members.
     */
    suspend fun getTeamMembers(teamId: Int): ApiOutcome<TeamMembersResponse> = call {
        it.get("/api/teams/$teamId/members")
    }

    /**
     * The server reply is discarded. Success means a 2xx status.
     */
    suspend fun inviteMember(teamId: Int, body: InviteMemberRequest): ApiOutcome<Unit> = callUnit {
        it.post("/api/teams/$teamId/invite") {
            setBody(body)
        }
    }

    suspend fun acceptInvite(body: AcceptInviteRequest): ApiOutcome<AcceptInviteResponse> = call {
        it.post("/api/teams/accept") {
            setBody(body)
        }
    }

    suspend fun removeTeamMember(teamId: Int, memberId: Int): ApiOutcome<Unit> = callUnit {
        it.delete("/api/teams/$teamId/members/$memberId")
    }

    suspend fun logout(): ApiOutcome<Unit> = callUnit {
        it.post("/api/logout")
    }

    suspend fun registerFcmToken(token: String): ApiOutcome<Unit> = callUnit {
        it.post("/api/fcm/register") {
            // The raw token is wrapped in FcmRegisterRequest so that callers pass a plain string.
            setBody(FcmRegisterRequest(token))
        }
    }

    suspend fun getAccount(): ApiOutcome<AccountResponse> = call {
        it.get("/api/account")
    }

    suspend fun writeMessage(streamId: String, body: WriteMessageRequest, at: String?): ApiOutcome<WriteMessageResponse> = call {
        it.post("/api/stream/$streamId/write") {
            // The at query parameter is added only when at is non-null; a null at leaves the URL
            // as /api/stream/{streamId}/write with no query string.
            at?.let { v -> parameter("at", v) }
            setBody(body)
        }
    }

    suspend fun getNoteContent(noteId: String): ApiOutcome<NoteContentResponse> = call {
        it.get("/api/note/$noteId")
    }

    suspend fun getNoteMeta(noteId: String): ApiOutcome<NoteMetaResponse> = call {
        it.get("/api/note/$noteId") {
            // This uses the same path as getNoteContent, and only the meta=1 query parameter tells
            // the two requests apart, as in /api/note/abc?meta=1.
            parameter("meta", "1")
        }
    }

    suspend fun createNote(body: CreateNoteRequest): ApiOutcome<CreateNoteResponse> = call {
        it.post("/api/notes") {
            setBody(body)
        }
    }

    suspend fun joinStream(streamId: String): ApiOutcome<JoinStreamResponse> = call {
        // The request is a POST with no body, so the stream id in the path is its only input.
        it.post("/api/stream/$streamId/join")
    }

    suspend fun createStream(body: CreateStreamRequest): ApiOutcome<CreateStreamResponse> = call {
        it.post("/api/stream") {
            setBody(body)
        }
    }

    suspend fun getSelfInbox(): ApiOutcome<SelfInboxResponse> = call {
        it.get("/api/self/inbox")
    }

    suspend fun sendSelfMessage(body: SelfSendRequest): ApiOutcome<SelfSendResponse> = call {
        it.post("/api/self/send") {
            setBody(body)
        }
    }

    suspend fun verifyPlayPurchase(body: VerifyPlayPurchaseRequest): ApiOutcome<VerifyPlayPurchaseResponse> = call {
        it.post("/api/buy/play/verify") {
            setBody(body)
        }
    }

    // Maps the block's result to an outcome; a result that is not an HttpResponse is passed through as success.
    private suspend inline fun <reified T> call(block: (HttpClient) -> Any?): ApiOutcome<T> = try {
        // call is inline with a reified T so that response.body<T>() can decode into the caller's
        // concrete type, and block receives client so each endpoint only has to describe its
        // request.
        when (val response = block(client)) {
            // A block that returns null is treated as a success carrying Unit, which fits only
            // when T is Unit.
            null -> ApiSuccess(Unit as T)
            // Any other non-null value that is not an HttpResponse is cast to T and returned as
            // success, with no status check.
            !is HttpResponse -> ApiSuccess(response as T)
            else -> if (response.status.isSuccess()) {
                // Any 2xx status counts, such as 200 or 204. A body that fails to decode here
                // throws and is turned into ApiNetworkError below.
                ApiSuccess(response.body<T>())
            } else {
                // The error body is decoded on a best-effort basis. If it is missing or not an
                // ErrorBody, the message falls back to the numeric status, for example "Request
                // failed (404)".
                val error = runCatching { response.body<ErrorBody>() }.getOrNull()
                ApiError(response.status.value, error?.error ?: "Request failed (${response.status.value})")
            }
        }
    } catch (e: CancellationException) {
        // A cancelled caller stops here instead of going on with a network error.
        throw e
    } catch (e: Exception) {
        // Every other Exception thrown by the request or by decoding becomes ApiNetworkError,
        // including a success body that fails to parse into T.
        ApiNetworkError(e)
    }

    // Runs the request and ignores the response body; a status other than 2xx is an ApiError.
    private suspend inline fun callUnit(block: (HttpClient) -> HttpResponse): ApiOutcome<Unit> = call {
        // Passing the block straight through lets call infer T as Unit from the declared return
        // type, so the same status and exception handling applies.
        block(it)
    }
}
