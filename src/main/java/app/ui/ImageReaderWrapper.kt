/*
 * Combines several unrelated roles in one class that share three untyped fields, state, source and
 * ready, whose meaning depends on which constructor or setter filled them. Static helpers narrow
 * and match camera dynamic ranges. The ImageReader constructor makes it a locked proxy around a
 * reader, and the coroutine constructor wraps a back-event channel together with the job that
 * collects it. With apiClient and sessionStore set, it logs users in and reads account data. Other
 * methods cast state to a selection controller, pointer batch, value holder or listener queue, so
 * each method works only after the fields hold the types it casts to; otherwise the cast throws
 * ClassCastException.
 */
package app.ui

import account.AccountInfo
import account.AccountTeam
import account.Balance
import account.Credentials
import account.NoteMeta
import account.RegisterOutcome
import account.Subscription
import account.SubscriptionTier
import account.TeamRole
import android.media.Image
import android.media.ImageReader
import android.os.Parcel
import android.text.TextUtils
import android.view.Surface
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.camera.camera2.internal.compat.params.DynamicRangesCompat
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageProxy
import androidx.camera.core.Logger
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.MainThreadAsyncHandler
import androidx.core.util.Preconditions
import api.ApiClient
import api.ApiError
import api.ApiFailure
import api.ApiSuccess
import camera.MediaImageProxy
import client.ClientHandle
import editing.FieldValue
import events.PointerBatch
import field.HandleState
import focus.FocusTarget
import gms.ServiceClient
import gms.ServiceProxy
import holder.ValueHolder
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.meldanor.core.network.dto.LoginRequest
import net.meldanor.core.network.dto.RegisterRequest
import pointer.PointerKey
import request.ServiceRequest
import session.SessionStore
import tasks.CompletionListener
import tasks.CompletionSource
import tasks.PendingTask
import text.SelectionRange

/**
 * Implements SeekHandler through the seek and releaseSelection methods and ImageReaderProxy
 * through the image methods; each group relies on its own contents of the shared fields.
 */
class ImageReaderWrapper : SeekHandler, ImageReaderProxy {
    companion object {
        /**
         * Intersects set in place with the capture-request constraints of range, and an empty
         * constraint list leaves set untouched. The copy taken before retainAll only feeds the
         * error message. Example: set {A,B} with constraints {B,C} leaves {B}; constraints {C}
         * empties set and throws IllegalArgumentException, leaving set empty. An empty set on
         * entry fails checkState with IllegalStateException.
         */
        @JvmStatic
        fun narrowConstraints(set: HashSet<DynamicRange>, range: DynamicRange, rangesCompat: DynamicRangesCompat) {
            Preconditions.checkState(!set.isEmpty(), "Cannot update already-empty constraints.")
            val constraints = rangesCompat.getDynamicRangeCaptureRequestConstraints(range)
            if (!constraints.isEmpty()) {
                val existing = HashSet(set)
                set.retainAll(constraints)
                if (set.isEmpty()) {
                    val constraintsText = TextUtils.join("\n  ", constraints)
                    val existingText = TextUtils.join("\n  ", existing)
                    throw IllegalArgumentException(
                        ("Constraints of dynamic range cannot be combined with " +
                                "existing constraints.\nDynamic range:\n  " +
                                range +
                                "\nConstraints:\n  " +
                                constraintsText +
                                "\nExisting constraints:\n  " +
                                existingText))
                }
            }
        }

        /**
         * Matches by the encoding of range. Encoding 0 accepts any candidate encoding, 2 accepts
         * any except 1, and any other value accepts only an equal encoding. Bit depth 0 on range
         * accepts any depth. Example: range encoding 2, depth 0 against candidate encoding 3,
         * depth 10 gives true; the same range against candidate encoding 1 gives false. A
         * candidate that is not fully specified throws IllegalStateException.
         */
        @JvmStatic
        fun isCompatibleRange(range: DynamicRange, candidate: DynamicRange): Boolean {
            val fullySpecified = candidate.isFullySpecified
            val candidateEncoding = candidate.encoding
            Preconditions.checkState(fullySpecified, "Fully specified range is not actually fully specified.")
            val encoding = range.encoding
            if (encoding == 2 && candidateEncoding == 1) {
                return false
            }
            if (encoding != 2 && encoding != 0 && encoding != candidateEncoding) {
                return false
            }
            val bitDepth = range.bitDepth
            return bitDepth == 0 || bitDepth == candidate.bitDepth
        }

        /**
         * Checks set membership before compatibility, so a candidate outside the constraints is
         * logged at debug level and rejected without the encoding rules being applied.
         */
        @JvmStatic fun isCandidateInConstraints(
            dynamicRange: DynamicRange,
            candidate: DynamicRange,
            constraints: HashSet<DynamicRange>,
        ): Boolean {
            if (!constraints.contains(candidate)) {
                Logger.d(
                    "DynamicRangeResolver",
                    ("Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " +
                            dynamicRange +
                            "\nCandidate dynamic range:\n  " +
                            candidate),
                )
                return false
            }
            return isCompatibleRange(dynamicRange, candidate)
        }

        /**
         * Returns the first candidate, in the LinkedHashSet's insertion order, whose encoding is
         * not 1 and that passes isCandidateInConstraints. It returns null when dynamicRange itself
         * has encoding 1 or when nothing matches. Every candidate reached is checked first, so a
         * null or not fully specified candidate ahead of a match throws.
         */
        @JvmStatic fun resolveDynamicRange(
            dynamicRange: DynamicRange,
            candidates: LinkedHashSet<DynamicRange>,
            constraints: HashSet<DynamicRange>,
        ): DynamicRange? {
            val encoding = dynamicRange.encoding
            if (encoding == 1) {
                return null
            }
            val it = candidates.iterator()
            while (it.hasNext()) {
                val candidate: DynamicRange = it.next()
                Preconditions.checkNotNull(candidate, "Fully specified DynamicRange cannot be null.")
                val candidateEncoding = candidate.encoding
                Preconditions.checkState(candidate.isFullySpecified, "Fully specified DynamicRange must have fully defined encoding.")

                if (candidateEncoding != 1 && isCandidateInConstraints(dynamicRange, candidate, constraints)) {
                    return candidate
                }
            }
            return null
        }
    }

    /**
     * Holds the per-role object: a lock for the image reader, the collecting Job, the
     * SessionStore, a SelectionController, a PointerBatch, a ValueHolder or the listener
     * ArrayDeque.
     */
    @JvmField
    var state: Any? = null
    /**
     * Holds the ImageReader, the back-event Channel, the ApiClient, the remembered SelectionRange,
     * or the lock object for the listener queue.
     */
    @JvmField
    var source: Any? = null
    /**
     * Flag whose meaning follows the role: no image listener active, session logged in, remembered
     * selection still valid, or a drain in progress.
     */
    @JvmField
    var ready: Boolean = false

    /**
     * A fresh Any() becomes the lock for every proxy call. ready starts true, meaning no image
     * listener is installed.
     */
    constructor(reader: ImageReader) {
        state = Any()
        ready = true
        source = reader
    }

    /**
     * The buffered channel suspends senders when full instead of dropping events. The job starts
     * at once and checks pressedCallback.isEnabled only once; if it is disabled, callback never
     * runs and nothing consumes the channel. cancelPending stops both.
     */
    constructor(
        scope: CoroutineScope,
        ready: Boolean,
        callback: suspend (Flow<BackEventCompat>) -> Unit,
        pressedCallback: OnBackPressedCallback,
    ) {
        this.ready = ready
        val c = Channel<BackEventCompat>(Channel.BUFFERED, BufferOverflow.SUSPEND)
        source = c
        state = scope.launch {
            if (pressedCallback.isEnabled) {
                callback(c.consumeAsFlow())
            }
        }
    }

    /**
     * Leaves the fields null and false for roles that fill them later. addListener and drain lock
     * on source, so source must be set before either is called.
     */
    constructor()

    /** The auth role's server client and session store, under the names DI and the push service use. */
    var apiClient: ApiClient
        get() = source as ApiClient
        set(value) { source = value }

    /**
     * Reads and writes state directly, so a value set here replaces whatever another role stored
     * in state.
     */
    var sessionStore: SessionStore
        get() = state as SessionStore
        set(value) { state = value }

    /**
     * The stored sign-in when remember me was on at its login (or it was opened by registering),
     * else null: the app then starts at the login screen (WorkContinuation case 20 restores it).
     */
    fun loadSavedCredentials(): Credentials? =
        storedCredentials()?.takeIf { sessionStore.prefs.getBoolean("remember_me", false) }

    /**
     * Logs in with username + password and, on success, fetches the API key
     * from the account, persists it to local storage as the credential, and returns it.
     */
    suspend fun login(username: String, password: String): Result<Credentials> =
        when (val r = (source as ApiClient).login(LoginRequest(username, password))) {
            is ApiSuccess -> {
                // The login response body is not read. The API key comes from a second getAccount
                // call, and an error there fails the whole call even though the server login
                // succeeded.
                when (val account = (source as ApiClient).getAccount()) {
                    is ApiSuccess -> {
                        val apiKey = account.data.apiKey
                        val credentials = Credentials(username, apiKey)
                        // Writes the username and api_key keys that storedCredentials reads back.
                        // apply persists asynchronously, and setting ready lets ensureSession skip
                        // re-login.
                        val editor = (state as SessionStore).prefs.edit()
                        editor.putString("username", username)
                        editor.putString("api_key", apiKey)
                        editor.apply()
                        ready = true
                        Result.success(credentials)
                    }
                    is ApiError -> Result.failure(Exception(account.message))
                    is ApiFailure -> Result.failure(account.cause)
                }
            }
            is ApiError -> Result.failure(Exception(r.message))
            is ApiFailure -> Result.failure(r.cause)
        }

    /** Checks the credentials with the server, then runs the full [login]. */
    suspend fun signIn(username: String, password: String): Result<Credentials> =
        when (val r = (source as ApiClient).login(LoginRequest(username, password))) {
            is ApiSuccess -> login(username, password)
            is ApiError -> Result.failure(Exception(r.message))
            is ApiFailure -> Result.failure(r.cause)
        }

    /**
     * clear removes every key in these prefs, including remember_me and the saved username and
     * password, so ensureSession finds nothing to log in with afterwards.
     */
    suspend fun logout() {
        (source as ApiClient).logout()
        val editor = (state as SessionStore).prefs.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Registers a new account, then immediately logs in with the server-assigned credentials.
     */
    suspend fun register(username: String, email: String?): Result<RegisterOutcome> =
        when (val r = (source as ApiClient).register(RegisterRequest(username, email))) {
            is ApiSuccess -> {
                // Uses the username returned by the server, which shadows the parameter. Only
                // after that login succeeds does it set remember_me and save the credentials, so
                // loadSavedCredentials returns them on the next start.
                val username = r.data.username
                val password = r.data.password
                login(username, password).fold(
                    onSuccess = { credentials ->
                        val store = state as SessionStore
                        val editor = store.prefs.edit()
                        editor.putBoolean("remember_me", true)
                        editor.apply()
                        store.saveCredentials(r.data.username, password)
                        Result.success(RegisterOutcome(credentials, password))
                    },
                    onFailure = { Result.failure(it) },
                )
            }
            is ApiError -> Result.failure(Exception(r.message))
            is ApiFailure -> Result.failure(r.cause)
        }

    /** Logs in again with the saved username and password unless a session is already active. */
    suspend fun ensureSession() {
        // Needs both saved_username and saved_password and returns silently if either is missing.
        // Login errors are ignored, so the fetch methods call getAccount anyway and report
        // whatever that returns.
        if(ready) return
        val prefs = (state as SessionStore).prefs
        val username = prefs.getString("saved_username", null) ?: return
        val password = prefs.getString("saved_password", null) ?: return
        when((source as ApiClient).login(LoginRequest(username, password))) {
            is ApiSuccess -> ready = true
            is ApiFailure, is ApiError -> Unit
        }
    }

    /** Returns the stored username and API key, or null when no user is stored. */
    fun storedCredentials(): Credentials? {
        // A username is required for a result, but the API key may be null inside the returned
        // Credentials.
        val prefs = (state as SessionStore).prefs
        val username = prefs.getString("username", null) ?: return null
        val apiKey = prefs.getString("api_key", null)
        return Credentials(username, apiKey)
    }

    /**
     * The username comes from local storage, or an empty string if none is stored, and accountId
     * is the account's API key.
     */
    suspend fun fetchAccount(): Result<AccountInfo> {
        ensureSession()
        return when (val r = (source as ApiClient).getAccount()) {
            is ApiSuccess -> Result.success(
                AccountInfo(
                    username = storedCredentials()?.username.orEmpty(),
                    accountId = r.data.apiKey,
                )
            )
            is ApiError -> Result.failure(Exception(r.message))
            is ApiFailure -> Result.failure(r.cause)
        }
    }

    /**
     * With no subscription in the response, the tier is parsed from "credits" and expiresAt and
     * period stay null.
     */
    suspend fun fetchSubscription(): Result<Subscription> {
        ensureSession()
        return when (val r = (source as ApiClient).getAccount()) {
            is ApiSuccess -> {
                val dto = r.data.subscription
                Result.success(
                    Subscription(
                        tier      = SubscriptionTier.parse(dto?.tier ?: "credits"),
                        expiresAt = dto?.renewsAt,
                        period    = dto?.status,
                    )
                )
            }
            is ApiError -> Result.failure(Exception(r.message))
            is ApiFailure -> Result.failure(r.cause)
        }
    }

    /**
     * Maps each note one to one, keeping the server's order.
     */
    suspend fun fetchNotes(): Result<List<NoteMeta>> {
        ensureSession()
        return when (val r = (source as ApiClient).getAccount()) {
            is ApiSuccess -> Result.success(
                r.data.notes.map { dto ->
                    NoteMeta(dto.tokenId, dto.title, dto.createdAt, dto.expiresAt, dto.viewCount, dto.maxViews)
                }
            )
            is ApiError -> Result.failure(Exception(r.message))
            is ApiFailure -> Result.failure(r.cause)
        }
    }

    /**
     * A missing team gives success with null. The role is uppercased and looked up by TeamRole
     * name, so "member" becomes MEMBER, and any name that fails the lookup also falls back to
     * MEMBER.
     */
    suspend fun fetchAccountTeam(): Result<AccountTeam?> {
        ensureSession()
        return when (val r = (source as ApiClient).getAccount()) {
            is ApiSuccess -> {
                val dto = r.data.team
                Result.success(
                    dto?.let {
                        AccountTeam(
                            id   = it.id,
                            name = it.name,
                            role = runCatching { TeamRole.valueOf(it.role.uppercase()) }
                                .getOrDefault(TeamRole.MEMBER),
                        )
                    }
                )
            }
            is ApiError -> Result.failure(Exception(r.message))
            is ApiFailure -> Result.failure(r.cause)
        }
    }

    /**
     * Unlike the other seek methods, this one does not require non-empty text. It resets
     * lastDragOffset to -1 and requests focus before placing the selection with PLAIN adjustment.
     */
    override fun seekToStart(pos: Long): Boolean {
        val seekable = state as SelectionController
        val fieldState = seekable.fieldState
        return if (fieldState != null && fieldState.layoutResult() != null && seekable.isEnabled()) {
            seekable.lastDragOffset = -1
            seekable.focusRequester?.let {
                FocusTarget.requestFocus(it)
            }
            updateSelection(seekable.currentValue(), pos, false, AdjustModes.PLAIN)
            true
        } else false
    }

    /**
     * Requires an enabled controller, non-empty text and a laid-out field. It applies the caller's
     * adjust mode and requests no focus.
     */
    override fun seek(pos: Long, extras: AdjustMode): Boolean {
        val seekable = state as SelectionController
        if (seekable.isEnabled() && seekable.currentValue().annotatedText.text.length != 0) {
            val fieldState = seekable.fieldState
            if (fieldState != null && fieldState.layoutResult() != null) {
                updateSelection(seekable.currentValue(), pos, false, extras)
                return true
            }
        }
        return false
    }

    /**
     * Starts a drag: the drag begin offset is stored, the controller is marked active, and the
     * selection is computed from that offset with isStartHandle true. With a bufferSize below 2,
     * source and ready keep their previous values.
     */
    override fun seekAndPlay(pos: Long, extras: AdjustMode, bufferSize: Int): Boolean {
        val seekable = state as SelectionController
        if (seekable.isEnabled() && seekable.currentValue().annotatedText.text.length != 0) {
            val fieldState = seekable.fieldState
            if (fieldState != null && fieldState.layoutResult() != null) {
                val focusRequester = seekable.focusRequester
                if (focusRequester != null) {
                    FocusTarget.requestFocus(focusRequester)
                }

                seekable.dragBeginPosition = pos
                seekable.lastDragOffset = -1
                seekable.setActive(true)
                val selection = updateSelection(seekable.currentValue(), seekable.dragBeginPosition, true, extras)

                // From the second click on, remember the selection to restore it when the drag ends
                if (bufferSize >= 2)
                {
                    ready = true
                    source = SelectionRange(selection)
                }
                return true
            }
        }
        return false
    }

    /**
     * Same guards as seek, but always uses PLAIN adjustment.
     */
    override fun seekToPosition(pos: Long): Boolean {
        val seekable = state as SelectionController
        if (seekable.isEnabled() && seekable.currentValue().annotatedText.text.length != 0) {
            val fieldState = seekable.fieldState
            if (fieldState != null && fieldState.layoutResult() != null) {
                updateSelection(seekable.currentValue(), pos, false, AdjustModes.PLAIN)
                return true
            }
        }
        return false
    }

    /**
     * Delegates with the two extra flags fixed to false. If the result no longer matches the
     * remembered range in source, which may be null, ready is cleared so releaseSelection skips
     * finishDrag. A collapsed result shows the cursor handle, and any other result shows selection
     * handles.
     */
    fun updateSelection(value: FieldValue, offset: Long, isStartHandle: Boolean, adjustment: AdjustMode): Long {
        val manager = state as SelectionController
        val result = SelectionController.updateSelection(manager, value, offset, isStartHandle, false, adjustment, false)
        if(!SelectionRange.matches(result, source as SelectionRange?))
        {
            // The selection no longer matches the remembered one
            ready = false
        }

        manager.setHandleState(if (SelectionRange.isCollapsed(result)) HandleState.Cursor else HandleState.Selection)
        return result
    }

    /**
     * Calls finishDrag with the remembered range only while ready is set, that is, after a
     * multi-click drag whose selection still matches.
     */
    override fun releaseSelection() {
        if(ready)
        {
            val manager = state as SelectionController
            SelectionController.finishDrag(manager, source as SelectionRange?)
        }
    }

    /** Returns whether the first change with the given pointer id is pressed. */
    fun isEnabledAt(pointerId: Long): Boolean {
        // Only the first change whose id matches is considered, and no match yields false.
        val change = (state as PointerBatch).changes.firstOrNull {
            PointerKey.same(it.id, pointerId)
        }
        if (change != null) {
            return change.pressed
        }
        return false
    }

    /**
     * Sends the held request to the connected service in a one-way call.
     * @param client The connected client whose service receives the request.
     * @param completion Completed with a null result once the request is sent.
     */
    fun writeToService(client: ClientHandle, completion: CompletionSource) {
        // state holds a ValueHolder whose value is a second ValueHolder, and the request is that
        // holder's value.
        val holder = (state as ValueHolder).value as ValueHolder
        val service = (client as ServiceClient).service as ServiceProxy
        val request = holder.value as ServiceRequest?
        val parcel = Parcel.obtain()
        // The interface token comes first so the receiving side can check the descriptor before
        // reading.
        parcel.writeInterfaceToken(service.descriptor)
        // The 0 or 1 marker before the request lets the receiver tell a null request from a
        // written one.
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        // The finally block recycles the parcel even if transact throws, and in that case
        // completion is never set.
        try {
            service.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // Reached only after transact returns, so completion means the call was sent, not that the
        // service handled it.
        completion.setResult(null)
    }

    /**
     * Every proxy method locks on state, so the calls stay serialized. state!! throws
     * NullPointerException unless the ImageReader constructor was used.
     */
    override fun getWidth(): Int {
        synchronized(state!!) { return (source as ImageReader).getWidth() }
    }

    override fun getHeight(): Int {
        synchronized(state!!) { return (source as ImageReader).getHeight() }
    }

    /**
     * Wraps the image in MediaImageProxy. It returns null when no image is ready or when the
     * reader throws with exactly the uninitialized-context message; any other RuntimeException
     * propagates.
     */
    override fun acquireNextImage(): ImageProxy? {
        synchronized(state!!) {
            val image: Image? =
                try {
                    (source as ImageReader).acquireNextImage()
                } catch (e: RuntimeException) {
                    // A reader whose context is not initialized yields no image
                    if ("ImageReaderContext is not initialized" != e.message) {
                        // Rethrow any other exception
                        throw e
                    }
                    null
                }
            if (image != null) {
                return MediaImageProxy(image)
            }
        }
        return null
    }

    /**
     * Same handling as acquireNextImage, but acquireLatestImage discards older queued images and
     * returns the newest one.
     */
    override fun acquireLatestImage(): ImageProxy? {
        synchronized(state!!) {
            val image: Image? =
                try {
                    (source as ImageReader).acquireLatestImage()
                } catch (e: RuntimeException) {
                    // A reader whose context is not initialized yields no image
                    if ("ImageReaderContext is not initialized" != e.message) {
                        // Rethrow any other exception
                        throw e
                    }
                    null
                }
            if (image != null) {
                return MediaImageProxy(image)
            }
        }
        return null
    }

    override fun getMaxImages(): Int {
        synchronized(state!!) { return (source as ImageReader).getMaxImages() }
    }

    override fun getSurface(): Surface? {
        synchronized(state!!) { return (source as ImageReader).getSurface() }
    }

    /**
     * Closing under the lock keeps it from interleaving with an acquire or a listener change.
     */
    override fun close() {
        synchronized(state!!) { (source as ImageReader).close() }
    }

    override fun getImageFormat(): Int {
        synchronized(state!!) { return (source as ImageReader).getImageFormat() }
    }

    /**
     * Clearing ready marks a listener as active. Reader callbacks run on the main-thread handler
     * and are then forwarded to listenerExecutor. Each forwarded task rechecks ready under the
     * lock, so a callback already queued when the listener is cleared does nothing. The listener
     * receives this proxy, not the raw reader.
     */
    override fun setOnImageAvailableListener(
        listener: ImageReaderProxy.OnImageAvailableListener,
        listenerExecutor: Executor,
    ) {
        synchronized(state!!) {
            ready = false
            (source as ImageReader).setOnImageAvailableListener(
                // A frame queued before clearOnImageAvailableListener is dropped.
                { listenerExecutor.execute { if (!synchronized(state!!) { ready }) listener.onImageAvailable(this) } },
                MainThreadAsyncHandler.getInstance(),
            )
        }
    }

    /**
     * Setting ready before removing the reader listener makes any forwarded task still pending
     * skip its delivery.
     */
    override fun clearOnImageAvailableListener() {
        synchronized(state!!) {
            ready = true
            (source as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    /**
     * Cancelling the channel with an explicit CancellationException ends pending sends and the
     * collecting flow, and the job is then cancelled too. This requires the coroutine constructor.
     */
    fun cancelPending() {
        val channel = source as Channel<*>
        val cancellationException = CancellationException("onBack cancelled")
        channel.cancel(cancellationException)
        (state as Job).cancel(null)
    }

    /** Queues a listener until the queue is drained. */
    fun addListener(listener: CompletionListener) {
        // Creates the deque lazily on first use, under the same source lock that drain uses.
        synchronized(source!!) {
            if (state == null) {
                state = ArrayDeque<CompletionListener>()
            }
            (state as ArrayDeque<CompletionListener>).add(listener)
        }
    }

    /** Drains and delivers queued listeners. */
    fun drain(task: PendingTask?) {
        /* Lock is held only while dequeing entries to avoid holding it during the callback itself,
         * which may attempt to enqueue another callback. */
        synchronized(source!!) {
            // Returns at once if no listener was ever queued or if another drain is already
            // running, because ready marks a drain in progress.
            if(state == null) return
            if (ready) return
            ready = true
        }

        // Polls one listener at a time and delivers it outside the lock, so a listener queued
        // during delivery is picked up by a later poll in the same loop. When the queue is empty,
        // ready is cleared under the lock before returning.
        while(true)
        {
            var listener: CompletionListener?
            synchronized(source!!) {
                listener = (state as ArrayDeque<CompletionListener>).poll()
                if(listener == null)
                {
                    ready = false
                    return
                }
            }

            listener?.deliver(task)
        }
    }

    /** The account's credits: [Balance.base] bought (and signup) ones, [Balance.extra] this week's free ones. */
    suspend fun loadBalance(): Result<Balance> {
        // Maps credits and freeCredits by position into the base and extra parts of Balance.
        ensureSession()
        return when (val r = (source as ApiClient).getAccount()) {
            is ApiSuccess -> Result.success(Balance(r.data.credits, r.data.freeCredits))
            is ApiError -> Result.failure(Exception(r.message))
            is ApiFailure -> Result.failure(r.cause)
        }
    }

    /** The dashboard's name for [fetchNotes]. */
    suspend fun loadItems(): Result<List<NoteMeta>> = fetchNotes()
}
