// Stands in for the app's backend (API and stream hosts), which cannot be had here: a small working
// server on the JDK's HttpServer, on 127.0.0.1 and a free port, with all state in memory. Replies
// follow from the requests seen; the one outside input is markPaid, the Play purchases a test
// declares paid (the billing stand-in itself answers unpaid).
package stubserver

import api.ServiceConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.meldanor.core.network.dto.*
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.util.HexFormat
import java.util.concurrent.Executors

// The app's help text: 5 credits on signup, 10 free credits renewed every week, 1 per note or stream.
private const val SIGNUP_CREDITS = 5
private const val FREE_CREDITS = 10
private const val HOUR = 3_600_000L
private const val WEEK = 7 * 24 * HOUR
private const val MONTH = 30 * 24 * HOUR
private const val SESSION = "session"
private const val GONE = "Note expired or destroyed"

class StubServer : AutoCloseable {
    private class Fail(val code: Int, message: String) : Exception(message)

    private class Account(val id: Int, val username: String, val password: String, val apiKey: String) {
        var credits = SIGNUP_CREDITS
        var freeCredits = FREE_CREDITS
        var freeSince = now()
        var tier: String? = null
        var paidUntil = 0L
        var teamId: Int? = null
        val inbox = mutableListOf<SelfInboxItem>()
        var pushToken: String? = null
    }

    private class Invite(val dto: PendingInviteDto, val token: String)

    private class Team(val dto: TeamResponse) {
        val members = mutableListOf<TeamMemberDto>()
        val invites = mutableListOf<Invite>()
    }

    private class Note(val owner: Account, val body: CreateNoteRequest, val expiresAt: Long) {
        val createdAt = now()
        var views = 0
    }

    private class Stream(val owner: Account, val body: CreateStreamRequest, val expiresAt: Long) {
        val messages = mutableListOf<StreamEventData>()
        val accessTokens = mutableSetOf<String>()
    }

    private class Purchase(val productId: String, val credits: Int, var used: Boolean = false)

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val random = SecureRandom()
    private val lock = java.lang.Object()
    private var lastId = 0
    private val accounts = mutableListOf<Account>()
    private val sessions = mutableMapOf<String, Account>()
    private val teams = mutableListOf<Team>()
    private val notes = mutableMapOf<String, Note>()
    private val goneNotes = mutableSetOf<String>()
    private val streams = mutableMapOf<String, Stream>()
    private val purchases = mutableMapOf<String, Purchase>()
    @Volatile private var running = true
    private val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
        createContext("/") { handle(it) }
        executor = pool
        start()
    }

    /** Also the site URL that share links are built on. */
    val baseUrl = "http://127.0.0.1:${http.address.port}"

    /** Records that Google Play was paid for [purchaseToken]: [credits], or a plan for a `_monthly` product. */
    fun markPaid(purchaseToken: String, productId: String, credits: Int = 0) = synchronized(lock) {
        purchases[purchaseToken] = Purchase(productId, credits)
    }

    /** The token of the invite e-mail the server would send to [email], while the invite is open. */
    fun inviteToken(email: String): String? = synchronized(lock) {
        teams.flatMap { it.invites }.firstOrNull { it.dto.email == email }?.token
    }

    /** The push token last registered for [username]; a new one replaces it. */
    fun pushToken(username: String): String? = synchronized(lock) { accounts.firstOrNull { it.username == username }?.pushToken }

    override fun close() {
        running = false
        synchronized(lock) { lock.notifyAll() }
        http.stop(0)
        pool.shutdownNow()
    }

    private inner class Call(val ex: HttpExchange) {
        private val parts = ex.requestURI.path.trimEnd('/').split('/')
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
        var args = emptyList<String>()

        /** Whether the request is [route] ("METHOD /path", `*` for one segment), keeping the `*` parts in [args]. */
        fun on(route: String): Boolean {
            val (method, path) = route.split(' ')
            val want = path.split('/')
            if (method != ex.requestMethod || want.size != parts.size) return false
            if (want.indices.any { want[it] != "*" && want[it] != parts[it] }) return false
            args = want.indices.filter { want[it] == "*" }.map { parts[it] }
            return true
        }

        fun cookie(name: String): String? = ex.requestHeaders["Cookie"].orEmpty()
            .flatMap { it.split(';') }.map { it.trim().split('=', limit = 2) }
            .firstOrNull { it[0] == name }?.getOrNull(1)

        private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
    }

    private inline fun <reified T> Call.body(): T = json.decodeFromString(ex.requestBody.readBytes().decodeToString())

    private fun handle(ex: HttpExchange) {
        val call = Call(ex)
        val (code, body) = try {
            if (call.on("GET /api/stream/*/events")) return events(call)
            200 to synchronized(lock) { route(call) }
        } catch (e: Fail) {
            e.code to json.encodeToString(ApiError(e.message!!))
        } catch (e: Exception) {
            400 to json.encodeToString(ApiError("Bad request: ${e.message}"))
        }
        val bytes = body.toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(c: Call): String {
        if (c.on("POST /api/register")) return register(c.body())
        if (c.on("POST /api/login")) return login(c, c.body())
        val me = auth(c)
        return when {
            c.on("POST /api/logout") -> {
                c.cookie(SESSION)?.let(sessions::remove)
                c.ex.responseHeaders.add("Set-Cookie", "$SESSION=; Path=/; Max-Age=0")
                "{}"
            }
            c.on("GET /api/account") -> json.encodeToString(account(me))
            c.on("POST /api/teams") -> createTeam(me, c.body())
            c.on("GET /api/teams/*/members") -> team(me, c.args[0]).let { t ->
                json.encodeToString(TeamMembersResponse(t.members, t.invites.map { it.dto }))
            }
            c.on("POST /api/teams/*/invite") -> invite(me, c.args[0], c.body())
            c.on("POST /api/teams/accept") -> accept(me, c.body())
            c.on("DELETE /api/teams/*/members/*") -> removeMember(me, c.args[0], c.args[1])
            c.on("POST /api/notes") -> createNote(me, c.body())
            c.on("GET /api/note/*") -> openNote(c.args[0], c.query["meta"] == "1")
            c.on("POST /api/stream") -> createStream(me, c.body())
            c.on("POST /api/stream/*/join") -> join(c.args[0])
            c.on("POST /api/stream/*/write") -> write(me, c.args[0], c.body())
            c.on("POST /api/self/send") -> {
                val body = c.body<SelfSendRequest>()
                me.inbox += SelfInboxItem(body.content, body.title, iso(now()))
                json.encodeToString(SelfSendResponse(true, body.content))
            }
            c.on("GET /api/self/inbox") -> json.encodeToString(SelfInboxResponse(me.inbox.toList()))
            c.on("POST /api/fcm/register") -> {
                me.pushToken = c.body<FcmRegisterRequest>().token
                "{}"
            }
            c.on("POST /api/buy/play/verify") -> verify(me, c.body())
            else -> throw Fail(404, "No such path")
        }
    }

    private fun register(body: RegisterRequest): String {
        if (body.username.isBlank()) throw Fail(400, "Username required")
        if (accounts.any { it.username == body.username }) throw Fail(409, "Username already taken")
        val account = Account(++lastId, body.username, secret(12), secret(24))
        accounts += account
        return json.encodeToString(RegisterResponse(true, account.username, account.password, account.freeCredits))
    }

    private fun login(c: Call, body: LoginRequest): String {
        val account = accounts.firstOrNull { it.username == body.username && it.password == body.password }
            ?: throw Fail(401, "Invalid username or password")
        val session = secret(16)
        sessions[session] = account
        c.ex.responseHeaders.add("Set-Cookie", "$SESSION=$session; Path=/; HttpOnly")
        return json.encodeToString(LoginResponse(true, account.username))
    }

    /** The API key header names the account; without it, the session cookie of a login does. */
    private fun auth(c: Call): Account {
        val key = c.ex.requestHeaders.getFirst(ServiceConfig.API_KEY_HEADER)
        val account = if (key != null) accounts.firstOrNull { it.apiKey == key } else sessions[c.cookie(SESSION)]
        account ?: throw Fail(401, if (key == null) "Missing API key" else "Invalid API key")
        if (now() - account.freeSince >= WEEK) {
            account.freeCredits = FREE_CREDITS
            account.freeSince = now()
        }
        return account
    }

    private fun account(a: Account): AccountResponse {
        val team = teams.firstOrNull { it.dto.id == a.teamId }
        return AccountResponse(
            credits = a.credits,
            freeCredits = a.freeCredits,
            apiKey = a.apiKey,
            notes = notes.filterValues { it.owner === a && it.expiresAt > now() }.map { (id, n) ->
                NoteMetaDto(id, n.body.title, n.body.maxViews, n.views, iso(n.expiresAt), iso(n.createdAt))
            },
            team = team?.let { t -> AccountTeamDto(t.dto.id, t.dto.name, role(t, a)) },
            subscription = a.tier?.takeIf { a.paidUntil > now() }?.let { SubscriptionDto(it, "active", iso(a.paidUntil)) },
        )
    }

    /** A note or a stream costs one credit, free ones first; a running plan pays for it. */
    private fun charge(a: Account) {
        when {
            a.paidUntil > now() -> Unit
            a.freeCredits > 0 -> a.freeCredits--
            a.credits > 0 -> a.credits--
            else -> throw Fail(402, "Not enough credits")
        }
    }

    private fun createTeam(me: Account, body: CreateTeamRequest): String {
        if (me.teamId != null) throw Fail(409, "Already in a team")
        if (body.name.isBlank()) throw Fail(400, "Team name required")
        val team = Team(TeamResponse(++lastId, body.name, body.slug))
        team.members += TeamMemberDto(me.id, me.username, "owner", iso(now()))
        teams += team
        me.teamId = team.dto.id
        return json.encodeToString(team.dto)
    }

    private fun team(me: Account, id: String): Team {
        val team = teams.firstOrNull { it.dto.id.toString() == id } ?: throw Fail(404, "Team not found")
        if (me.teamId != team.dto.id) throw Fail(403, "Not a member of this team")
        return team
    }

    private fun role(team: Team, a: Account) = team.members.first { it.userId == a.id }.role

    /** Only the owner and admins invite and remove. */
    private fun managed(me: Account, id: String) = team(me, id).also {
        if (role(it, me) == "member") throw Fail(403, "Only owners and admins can manage members")
    }

    private fun invite(me: Account, teamId: String, body: InviteMemberRequest): String {
        val team = managed(me, teamId)
        if (body.role !in setOf("admin", "member")) throw Fail(400, "Role must be admin or member")
        if (team.invites.any { it.dto.email == body.email }) throw Fail(409, "Already invited")
        val invite = Invite(PendingInviteDto(++lastId, body.email, body.role, iso(now())), secret(16))
        team.invites += invite
        // Stands in for the invite e-mail: its link opens the app's invite dialog.
        println("invite e-mail to ${body.email}: https://quillbox.example/invite/${invite.token}")
        return "{}"
    }

    private fun accept(me: Account, body: AcceptInviteRequest): String {
        val team = teams.firstOrNull { t -> t.invites.any { it.token == body.token } } ?: throw Fail(404, "Invite not found")
        if (me.teamId != null) throw Fail(409, "Already in a team")
        val invite = team.invites.first { it.token == body.token }
        team.invites -= invite
        team.members += TeamMemberDto(me.id, me.username, invite.dto.role, iso(now()))
        me.teamId = team.dto.id
        return json.encodeToString(AcceptInviteResponse(team.dto.id))
    }

    private fun removeMember(me: Account, teamId: String, memberId: String): String {
        val team = managed(me, teamId)
        val member = team.members.firstOrNull { it.userId.toString() == memberId } ?: throw Fail(404, "Member not found")
        if (member.role == "owner") throw Fail(403, "The owner cannot be removed")
        team.members -= member
        accounts.first { it.id == member.userId }.teamId = null
        return "{}"
    }

    private fun createNote(me: Account, body: CreateNoteRequest): String {
        if (body.tokenId.isEmpty() || body.tokenId in notes || body.tokenId in goneNotes) throw Fail(409, "Token already used")
        if (body.maxViews < 1 || body.expiresIn < 1) throw Fail(400, "Invalid max views or expiry")
        charge(me)
        val note = Note(me, body, now() + body.expiresIn * HOUR)
        notes[body.tokenId] = note
        return json.encodeToString(CreateNoteResponse(true, iso(note.expiresAt), baseUrl))
    }

    /** Links carry the whole token; the server knows a note by the token id it starts with. */
    private fun <V> Map<String, V>.byToken(token: String) = entries.firstOrNull { token.startsWith(it.key) }

    private fun openNote(token: String, metaOnly: Boolean): String {
        val (id, note) = notes.byToken(token)
            ?: throw if (goneNotes.any { token.startsWith(it) }) Fail(410, GONE) else Fail(404, "Note not found")
        if (note.expiresAt <= now()) {
            notes -= id
            goneNotes += id
            throw Fail(410, GONE)
        }
        val b = note.body
        if (metaOnly) return json.encodeToString(NoteMetaResponse(b.title, b.maxViews, note.views, b.hasPassword))
        note.views++
        val destroyed = note.views >= b.maxViews
        if (destroyed) {
            notes -= id
            goneNotes += id
        }
        return json.encodeToString(NoteContentResponse(b.title, b.encryptedContent, b.encryptedContent, b.iv, note.views, b.maxViews, destroyed))
    }

    private fun createStream(me: Account, body: CreateStreamRequest): String {
        if (body.tokenId.isEmpty() || body.tokenId in streams) throw Fail(409, "Token already used")
        if (body.mode !in setOf("broadcast", "chat") || body.ttl < 1) throw Fail(400, "Invalid mode or lifetime")
        charge(me)
        val stream = Stream(me, body, now() + body.ttl * 1000L)
        streams[body.tokenId] = stream
        return json.encodeToString(CreateStreamResponse(true, iso(stream.expiresAt), baseUrl, body.mode))
    }

    private fun liveStream(token: String): Stream {
        val stream = streams.byToken(token)?.value ?: throw Fail(404, "Stream not found")
        if (stream.expiresAt <= now()) throw Fail(410, "Stream expired")
        return stream
    }

    private fun join(token: String): String {
        val stream = liveStream(token)
        val accessToken = secret(16)
        stream.accessTokens += accessToken
        val number = stream.accessTokens.size
        return json.encodeToString(JoinStreamResponse(accessToken, stream.body.mode, number, "User $number"))
    }

    /** In a broadcast only the creator writes; in a chat anyone does. */
    private fun write(me: Account, token: String, body: WriteMessageRequest): String {
        val stream = liveStream(token)
        if (stream.body.mode != "chat" && stream.owner !== me) throw Fail(403, "Only the creator writes to a broadcast")
        val message = StreamEventData(id = (++lastId).toLong(), encryptedContent = body.encryptedContent, iv = body.iv)
        stream.messages += message
        lock.notifyAll()
        return json.encodeToString(WriteMessageResponse(true, stream.messages.size, message.id!!))
    }

    /**
     * Server-sent events: the messages after id `at`, then each new one, then a status event when
     * the stream expires. The bearer is a join's access token or an API key.
     */
    private fun events(c: Call) {
        val stream = synchronized(lock) {
            val bearer = c.ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            liveStream(c.args[0]).also { s ->
                if (bearer !in s.accessTokens && accounts.none { it.apiKey == bearer }) throw Fail(401, "Invalid access token")
            }
        }
        val after = c.query["at"]?.toLongOrNull() ?: 0
        c.ex.responseHeaders.set("Content-Type", "text/event-stream")
        c.ex.sendResponseHeaders(200, 0)
        runCatching {
            c.ex.responseBody.bufferedWriter().use { out ->
                var sent = synchronized(lock) { stream.messages.count { it.id!! <= after } }
                while (true) {
                    val (batch, ended) = synchronized(lock) {
                        val left = stream.expiresAt - now()
                        if (sent == stream.messages.size && running && left > 0) lock.wait(minOf(left, 1000))
                        stream.messages.drop(sent) to (!running || now() >= stream.expiresAt)
                    }
                    batch.forEach { out.write("id: ${it.id}\ndata: ${json.encodeToString(it)}\n\n") }
                    sent += batch.size
                    if (ended) {
                        if (running) out.write("data: ${json.encodeToString(StreamEventData(status = "expired"))}\n\n")
                        break
                    }
                    // A comment line; writing it finds a client that has gone away.
                    if (batch.isEmpty()) out.write(":\n\n")
                    out.flush()
                }
            }
        }
    }

    private fun verify(me: Account, body: VerifyPlayPurchaseRequest): String {
        val purchase = purchases[body.purchaseToken]?.takeIf { it.productId == body.productId }
            ?: throw Fail(402, "Purchase not paid")
        val plan = body.productId.takeIf { it.endsWith("_monthly") }?.removePrefix("void_")?.removeSuffix("_monthly")
        // A token counts once; verifying it again changes nothing.
        val added = if (purchase.used) 0 else purchase.credits
        if (!purchase.used && plan != null) {
            me.tier = plan
            me.paidUntil = now() + MONTH
        }
        purchase.used = true
        me.credits += added
        return json.encodeToString(VerifyPlayPurchaseResponse(true, me.credits, added, plan, "Purchase verified"))
    }

    private fun secret(bytes: Int) = HexFormat.of().formatHex(ByteArray(bytes).also(random::nextBytes))

    companion object {
        /** Starts a server and points the app's [ServiceConfig] at it, as the start and the tests do. */
        fun startForApp(): StubServer = StubServer().also { System.setProperty(ServiceConfig.BASE_URL_PROPERTY, it.baseUrl) }
    }
}

private fun now() = System.currentTimeMillis()

private fun iso(millis: Long) = Instant.ofEpochMilli(millis).toString()
