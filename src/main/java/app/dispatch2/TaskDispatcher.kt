/*
 * Packs many unrelated jobs into one class, picked by the integer kind fixed at construction, with
 * primary and secondary holding that job's state. Each constructor sets kind and fills the two
 * slots with the objects its methods later cast them to, so a method called on an instance of
 * another kind fails at its first cast. The jobs include serializer caches keyed by class, camera
 * use-case bookkeeping keyed by use-case name, note and stream calls that turn ApiClient outcomes
 * into Result, billing event logging, word-boundary searches over text, and constructor and
 * wrapper registries. The EditText constructor also sets up one process-wide EditableFactory under
 * its lock.
 */
package app.dispatch2

import actionmode.SupportActionMode
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.TextUtils
import android.util.Pair
import android.util.Range
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.widget.EditText
import api.ApiClient
import api.ApiError
import atomics.AtomicFlag
import billing.BillingListener
import billing.FlowParams
import billing.ProductParams
import billing.ProductParamsValidator
import billinglog.DeferredAction
import billinglog.TransportLogger
import callbacks.TypefaceRunnable
import camera.BoundUseCase
import cameraimpl.AttachedSurfaceInfo
import cameraimpl.CameraInfoSource
import cameraimpl.CameraSettings
import cameraimpl.ConfigFactory
import cameraimpl.SessionConfigData
import cameraimpl.StatusException
import cameraimpl.StreamSpec
import cameraimpl.TableSource
import cameraimpl.UseCaseAttachInfo
import cameraimpl.UseCaseConfig
import cameraimpl.ValidatingBuilder
import camlog.CameraLog
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.play_billing.c5_2
import com.google.android.gms.internal.play_billing.e0_2
import com.google.android.gms.internal.play_billing.j5_2
import com.google.android.gms.internal.play_billing.m5_2
import com.google.android.gms.internal.play_billing.n5_2
import com.google.android.gms.internal.play_billing.p1_2
import com.google.android.gms.internal.play_billing.s4_2
import com.google.android.gms.internal.play_billing.t0_2
import com.google.android.gms.internal.play_billing.u4_2
import com.google.android.gms.internal.play_billing.y4_2
import combos.CombinationRegistry
import combos.ConfigResolver
import combos.SurfaceCombinations
import containers.ObjectList
import containers.ScatterMap
import containers.SimpleMap
import dao.NoteHistoryDao
import daoops.InsertHistoryBlock
import delegate.DelegateImpl
import delegate.FadeListener
import destinations.CctDestination
import events.Encoding
import fontcallbacks.FontCallback
import fontevents.FailedCallback
import fontloading.CallbackHandler
import fontloading.FontResult
import fragments.FragmentManager
import kotlinx.serialization.KSerializer
import menus.MenuWrapper
import menus.SupportMenu
import model.CreatedNote
import model.CreatedStream
import model.HistoryItem
import model.InboxItem
import model.NoteContent
import model.NoteMeta
import model.StreamType
import net.meldanor.android.MainActivity
import net.meldanor.android.R
import net.meldanor.core.crypto.CryptoEngine
import net.meldanor.core.crypto.EncryptedPayload
import net.meldanor.core.crypto.TokenGenerator
import net.meldanor.core.network.dto.CreateNoteRequest
import net.meldanor.core.network.dto.CreateStreamRequest
import net.meldanor.core.network.dto.SelfSendRequest
import net.meldanor.core.network.dto.WriteMessageRequest
import net.meldanor.data.local.database.NoteHistoryEntity
import network.NetworkError
import network.SseClient
import network.Success
import playservices.Availability
import playservices.UpdateParams
import predraw.PreDrawListener
import primitives.KeyMaterial
import registry.ActionModeCallbackWrapper
import registry.ConstructorEntry
import registry.ConstructorKey
import registry.RegistryBuilder
import roomutil.DbUtil
import runtime.Cancellable
import runtime.GroupCursor
import runtime.GroupKey
import screen.KeepOnScreenCondition
import segments.SegmentFinder
import segments.WordIterator
import serializers.CacheEntry
import serializers.ClassValueCache
import serializers.ParametrizedCache
import serializers.ParametrizedEntry
import serializers.SoftHolder
import serializers.TypeKey
import specs.ConfigPair
import specs.SpecQueryResult
import specs.UseCaseConfigs
import splash.SplashLambda
import streams.CaptureTypes
import support.Guards
import support.OutputSizes
import support.SwitchLambda
import surfaces.SurfaceConfigs
import tasks.OnCompleteListener
import tasks.Task
import tasks.TaskCompletionSource
import tracing.TraceSource
import transport.TransportRuntime
import ui.Controller
import ui.QueryLambda
import util.Helpers
import util.Sizes
import viewcompat.InsetsCompat
import viewcompat.ViewAnimations
import wrappers.RegisteredWrapper
import java.lang.ref.SoftReference
import java.security.GeneralSecurityException
import java.time.Instant
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [primary] and [secondary] hold the state of that kind.
 */
open class TaskDispatcher : OnCompleteListener, BillingListener, Cancellable, TraceSource, SegmentFinder, ParametrizedCache {
    /**
     * Chooses which of the class's jobs this instance serves; every constructor assigns it once,
     * and serializer and toString branch on it directly.
     */
    @JvmField
    val kind: Int
    /**
     * Holds kind-specific state; what it holds is decided by the constructor used, and each method
     * casts it to the type that constructor stored.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second kind-specific slot; methods such as clearPendingCallback and setKeepOnScreenCondition
     * reassign it after construction.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The first argument goes into secondary and the second into primary, the reverse of the
     * four-argument constructor below.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        secondary = first
        primary = second
    }

    /**
     * Returns the cached serializer for kClass, building it with the factory in primary on a miss.
     * Kind 27 keeps one SoftHolder per class in a ClassValueCache and fills it under
     * double-checked locking. Any other kind uses a ConcurrentHashMap with putIfAbsent, where two
     * threads may both run the factory but only the first stored entry is kept. A null serializer
     * is wrapped in a CacheEntry too, so a missing serializer is cached and not looked up again.
     */
    fun serializer(kClass: KClass<*>): KSerializer<*>? {
        when (kind) {
            27 -> {
                val holder = (secondary as ClassValueCache).get(kClass.java) as SoftHolder
                // Lock-free fast path: a live soft reference answers without synchronizing.
                var entry: Any? = holder.reference.get()
                if (entry == null) {
                    synchronized(holder) {
                        // Re-read under the lock, because another thread may have filled the
                        // holder between the first check and taking the lock.
                        entry = holder.reference.get()
                        if (entry == null) {
                            entry = CacheEntry((primary as (KClass<*>) -> KSerializer<*>?)(kClass))
                            // The entry is only softly reachable, so the collector may clear it
                            // and a later call will run the factory again.
                            holder.reference = SoftReference(entry)
                        }
                    }
                }
                return (entry as CacheEntry).serializer
            }
            else -> {
                // Only the kind 29 factory constructor stores a ConcurrentHashMap here.
                val cache = secondary as ConcurrentHashMap<Class<*>, CacheEntry>
                val javaClass = kClass.java
                var entry = cache[javaClass]
                if (entry == null) {
                    entry = CacheEntry((primary as (KClass<*>) -> KSerializer<*>?)(kClass))
                    // putIfAbsent hands back the entry another thread stored first; the entry
                    // built here is then dropped, so every caller ends up with the same
                    // CacheEntry.
                    val previous = cache.putIfAbsent(javaClass, entry)
                    if (previous != null) {
                        entry = previous
                    }
                }
                return entry.serializer
            }
        }
    }

    /**
     * Gathers the session configs of use cases that are both active and attached, in the map's
     * insertion order, and logs their names with the camera id held in primary.
     */
    fun collectAttachedUseCases(): ValidatingBuilder {
        val builder = ValidatingBuilder()
        val list = ArrayList<String>()
        for ((key, value) in secondary as LinkedHashMap<String, UseCaseAttachInfo>) {
            if (value.active && value.attached) {
                builder.add(value.sessionConfig)
                list.add(key)
            }
        }
        // Logs the names of exactly the use cases added to the builder.
        CameraLog.debug("UseCaseAttachState", "Active and attached use case: $list for camera: ${primary as String}")
        return builder
    }

    /**
     * Like collectAttachedUseCases, but the attached flag is the only test, so attached use cases
     * that are not active are included.
     */
    fun collectAllUseCases(): ValidatingBuilder {
        val builder = ValidatingBuilder()
        val list = ArrayList<String>()
        for ((key, value) in secondary as LinkedHashMap<String, UseCaseAttachInfo>) {
            if (value.attached) {
                builder.add(value.sessionConfig)
                list.add(key)
            }
        }
        CameraLog.debug("UseCaseAttachState", "All use case: $list for camera: ${primary as String}")
        return builder
    }

    /**
     * Keeps every attached use case whether or not it is active; the result is a read-only view
     * over a fresh list, so later map changes do not show through.
     */
    fun getActiveConfigs(): Collection<Any?> {
        val list = ArrayList<Any?>()
        for ((_, value) in secondary as LinkedHashMap<String, UseCaseAttachInfo>) {
            if (value.attached) {
                list.add(value.sessionConfig)
            }
        }
        return Collections.unmodifiableCollection(list)
    }

    /**
     * Same filter as getActiveConfigs, but collects each use case's UseCaseConfig instead of its
     * session config.
     */
    fun getActiveSurfaces(): Collection<Any?> {
        val list = ArrayList<Any?>()
        for ((_, value) in secondary as LinkedHashMap<String, UseCaseAttachInfo>) {
            if (value.attached) {
                list.add(value.useCaseConfig)
            }
        }
        return Collections.unmodifiableCollection(list)
    }

    /**
     * Runs the history query through DbUtil on the dao's database and maps each entity to one
     * HistoryItem, keeping the order the query returned.
     */
    suspend fun loadNoteHistory(): List<HistoryItem> {
        val dao = secondary as NoteHistoryDao
        val entities = DbUtil.performSuspending(dao.database, true, false, QueryLambda(2)) as List<NoteHistoryEntity>
        return entities.map { entity ->
            HistoryItem(entity.maxViews, entity.shareUrl, entity.title, 0, entity.expiresAt, entity.createdAt)
        }
    }

    // Resolve a string resource by name
    fun resolveStringResource(name: String): String? {
        // The kind 6 Context constructor stores the package name here and the Resources in
        // primary.
        val packageName = secondary as String
        val res = primary as Resources
        val id = res.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when no string of that name exists, so a null result means the
        // name is missing and getString is never tried.
        if (id == 0) {
            return null
        }
        return res.getString(id)
    }

    /**
     * One TypedValue is reused for every resolveAttribute call, so after each call it holds only
     * the latest result; the post-splash theme is read into the same object last.
     */
    fun applySplashTheme() {
        val value = TypedValue()
        val theme = (primary as MainActivity).theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        // The drawable is only loaded when the animated-icon attribute resolves, so themes without
        // it are skipped.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        applyPostSplashTheme(theme, value)
    }

    // Check if use case is attached
    fun isUseCaseActive(name: String): Boolean {
        // Use-case infos keyed by name, as built by the kind 11 camera-id constructor.
        val map = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        // An unknown name reports false instead of failing on the null map lookup.
        if (!map.containsKey(name)) {
            return false
        }
        // Reports the attached flag only; the active flag is not consulted.
        return map[name]!!.attached
    }

    // Finish action mode via delegated callback
    fun finishActionMode(mode: SupportActionMode) {
        // The callback wrapper sits in primary and the DelegateImpl in secondary; the wrapped
        // callback is told first, before the delegate tears down its own views.
        val wrapper = primary as ActionModeCallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.wrap(mode))
        val delegate = secondary as DelegateImpl
        // Removes the pending runnable that would show the popup, so it cannot appear after the
        // mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            // Any running fade is cancelled before a new one starts, so two animators never drive
            // the same view's alpha.
            val running = delegate.fadeAnim
            running?.cancel()
            val animator = ViewAnimations.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            // The new animator is stored so that the next call can cancel it.
            delegate.fadeAnim = animator
            animator.setListener(FadeListener(2, this))
        }
        // The mode is cleared before insets are requested and the delegate is notified, so both
        // see the mode as gone.
        delegate.actionMode = null
        val subDecor = delegate.subDecor
        InsetsCompat.requestApplyInsets(subDecor)
        delegate.onActionModeCleared()
    }

    // Prepare action mode via delegated callback
    fun prepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        // Insets are requested on the sub-decor before the callback is asked to prepare the menu.
        val subDecor = (secondary as DelegateImpl).subDecor
        InsetsCompat.requestApplyInsets(subDecor)
        val wrapper = primary as ActionModeCallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val frameworkMode = wrapper.wrap(mode)
        // Caches one MenuWrapper per support menu, so repeated prepare calls for the same menu
        // pass the same framework Menu to the callback.
        val menus = wrapper.menus as SimpleMap
        var wrapped = menus.get(menu) as Menu?
        if (wrapped == null) {
            // On first sight of a menu a wrapper is built from the wrapper's context and stored
            // for later calls.
            wrapped = MenuWrapper(wrapper.context as Context, menu as SupportMenu)
            menus.put(menu, wrapped)
        }
        return callback.onPrepareActionMode(frameworkMode, wrapped)
    }

    /**
     * Status 0 means the typeface loaded; it is passed to the callback through the CallbackHandler
     * in secondary. Any other status is handed over unchanged as a failure, so the callback is
     * never called directly from this method.
     */
    fun deliverFontResult(result: FontResult) {
        val executor = secondary as CallbackHandler
        val callback = primary as FontCallback
        val status = result.status
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(TypefaceRunnable(2, callback, typeface))
            return
        }
        executor.execute(FailedCallback(status, 1, callback))
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(constructor: ConstructorEntry) {
        val map = primary as HashMap<ConstructorKey, ConstructorEntry>
        val key = ConstructorKey(constructor.keyClass, KeyMaterial::class.java)
        if (map.containsKey(key)) {
            val existing = map[key]!!
            // Equality is checked in both directions, so a registration is rejected if either
            // object's equals says no.
            if (existing != constructor || constructor != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: $key"
                )
            }
            return
        }
        map[key] = constructor
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: RegisteredWrapper?) {
        val map = secondary as HashMap<Class<*>, RegisteredWrapper>
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val inputClass = wrapper.inputClass()
        if (map.containsKey(inputClass)) {
            val existing = map[inputClass]!!
            if (existing != wrapper || wrapper != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + inputClass
                )
            }
            return
        }
        map[inputClass] = wrapper
    }

    /**
     * Does anything only while something is pending: it clears secondary, then asks the Controller
     * to refresh, so a second call is a no-op and does not refresh again.
     */
    fun clearPendingCallback() {
        if (secondary != null) {
            secondary = null
            (primary as Controller).refresh(true)
        }
    }

    /**
     * Fetches a note and decrypts it locally when the response carries ciphertext and an IV;
     * otherwise the server's plain content field is used as is. ApiError becomes a failure
     * carrying the server message, and NetworkError a failure carrying its cause.
     */
    suspend fun fetchNoteContent(token: String, password: String?): Result<NoteContent> {
        // The second half of the token is the decryption secret
        val secret = token.substring(32, 64)
        return when (val result = (primary as ApiClient).getNoteContent(token)) {
            is Success -> {
                val response = result.data
                val encryptedContent = response.encryptedContent
                val iv = response.iv
                val content: String?
                if (encryptedContent != null && iv != null) {
                    val payload = EncryptedPayload(encryptedContent, iv)
                    // Decryption also uses the optional password; a null result is reported as a
                    // wrong password or corrupted note instead of returning empty content.
                    content = CryptoEngine.decrypt(payload, secret, password)
                    if (content == null) {
                        return Result.failure(Exception("Wrong password or corrupted note."))
                    }
                } else {
                    // Without both ciphertext and IV, no decryption is attempted.
                    content = response.content
                }
                Result.success(NoteContent(response.viewCount, response.maxViews, response.title, content, response.destroyed))
            }
            is ApiError -> Result.failure(Exception(result.message))
            is NetworkError -> Result.failure(result.cause)
        }
    }

    /**
     * Sends content and title in one request; a success carries no data, and the two error
     * outcomes map to failures as in fetchNoteContent.
     */
    suspend fun sendSelfMessage(content: String, title: String): Result<Unit> {
        val request = SelfSendRequest(content, title)
        return when (val result = (primary as ApiClient).sendSelfMessage(request)) {
            is Success -> Result.success(Unit)
            is ApiError -> Result.failure(Exception(result.message))
            is NetworkError -> Result.failure(result.cause)
        }
    }

    /**
     * Stores the condition in secondary before adding a pre-draw listener that is given this
     * instance. The !! throws if the activity has no content view.
     */
    fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        secondary = condition
        val view = (primary as MainActivity).findViewById<View>(android.R.id.content)!!
        view.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this, view, 0))
    }

    /**
     * Switches theme only when the attribute resolves to a real resource; a resource id of 0 means
     * none was set, so the current theme is kept.
     */
    fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (primary as MainActivity).setTheme(resourceId)
            }
        }
    }

    /**
     * Replaces a known use case's configs and stream spec but copies its attached and active flags
     * onto the new info, so an update never changes attach state. For example, an attached but
     * inactive "Preview" stays attached and inactive. An unknown name is ignored and never
     * inserted.
     */
    fun updateUseCase(
        name: String,
        sessionConfig: SessionConfigData,
        useCaseConfig: UseCaseConfig,
        streamSpec: StreamSpec,
        captureTypes: List<*>
    ) {
        val map = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        if (!map.containsKey(name)) {
            return
        }
        val info = UseCaseAttachInfo(sessionConfig, useCaseConfig, streamSpec, captureTypes)
        val previous = map[name]!!
        info.attached = previous.attached
        info.active = previous.active
        map[name] = info
    }

    /**
     * Removes the value stored under key from the ScatterMap in secondary (kind 21); when nothing
     * was stored the call just returns.
     */
    fun takeValue(key: GroupKey) {
        val value = (secondary as ScatterMap).take(key)
        if (value != null) {
            if (value !is ObjectList) {
                throw ClassCastException()
            }
            val content = value.content
            if (value.size > 0) {
                val first = content[0] as Any
                throw ClassCastException()
            }
        }
    }

    /**
     * Uses characters 32 to 63 of the token as the key, so it has the same 64-character minimum as
     * fetchNoteContent. The message is encrypted before the request is built, and a success
     * returns the sequence number from the response.
     */
    suspend fun writeStreamMessage(token: String, message: String, senderName: String?): Result<Int> {
        val secret = token.substring(32, 64)
        val payload = CryptoEngine.encrypt(message, secret)
        val request = WriteMessageRequest(payload.encryptedContent, payload.iv)
        return when (val result = (primary as ApiClient).writeMessage(token, request, senderName)) {
            is Success -> Result.success(result.data.seq)
            is ApiError -> Result.failure(Exception(result.message))
            is NetworkError -> Result.failure(result.cause)
        }
    }

    /**
     * Both maps are copied while holding their own locks. For the synchronized WeakHashMaps of the
     * default constructor, that lock is the map itself, so the loops run over stable snapshots
     * while other threads keep changing the live maps.
     */
    fun dispatchResultToCallbacks(isSuccess: Boolean, status: Status) {
        val pending = synchronized(primary as Map<*, *>) { HashMap(primary as Map<*, *>) }
        val completions = synchronized(secondary as Map<*, *>) { HashMap(secondary as Map<*, *>) }
        for ((key, value) in pending) {
            if (isSuccess || value as Boolean) {
                key!!.javaClass
                throw ClassCastException()
            }
        }
        // A completion source is failed with a StatusException carrying status when isSuccess is
        // true or its stored flag is true; otherwise it is skipped.
        for ((key, value) in completions) {
            if (!isSuccess && !(value as Boolean)) {
                continue
            }
            (key as TaskCompletionSource).setException(StatusException(status))
        }
    }

    /**
     * Ignores a null event. Otherwise it builds one log entry from the config in primary and the
     * event and hands it to the TransportLogger in secondary. Any Throwable is caught and reported
     * under the BillingLogger tag, so a logging failure never reaches the caller.
     */
    fun logPurchaseFlowEvent(event: s4_2?) {
        if (event == null) {
            return
        }
        try {
            val builder = j5_2.t()
            builder.e(primary as c5_2)
            builder.d()
            j5_2.n(builder.A as j5_2, event)
            (secondary as TransportLogger).log(builder.b() as j5_2)
        } catch (e: Throwable) {
            p1_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Same build, log and catch sequence as logPurchaseFlowEvent for this event type, including
     * the early return on null.
     */
    fun logInAppEvent(event: u4_2?) {
        if (event == null) {
            return
        }
        try {
            val builder = j5_2.t()
            builder.e(primary as c5_2)
            builder.d()
            j5_2.o(builder.A as j5_2, event)
            (secondary as TransportLogger).log(builder.b() as j5_2)
        } catch (e: Throwable) {
            p1_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Same sequence again, but the event type is non-null, so there is no early return.
     */
    fun logCreationEvent(event: y4_2) {
        try {
            val builder = j5_2.t()
            builder.e(primary as c5_2)
            builder.d()
            j5_2.p(builder.A as j5_2, event)
            val entry = builder.b() as j5_2
            (secondary as TransportLogger).log(entry)
        } catch (e: Throwable) {
            p1_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Steps through following boundaries until the character starting at the boundary is not
     * whitespace. Reaching the end of the text counts as not found, which also keeps text[index]
     * in range. For example, if following(0) lands on a space, the search continues from that
     * boundary.
     */
    override fun findNonWhitespaceForward(offset: Int): Int {
        val text = primary as CharSequence
        var index = offset
        do {
            index = (secondary as WordIterator).following(index)
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Same sequence; the logger is cast before the builder is made, but still inside the try, so a
     * wrong slot type is caught and reported too.
     */
    fun logAcknowledgeEvent(event: m5_2) {
        try {
            val logger = secondary as TransportLogger
            val builder = j5_2.t()
            builder.e(primary as c5_2)
            builder.d()
            j5_2.r(builder.A as j5_2, event)
            logger.log(builder.b() as j5_2)
        } catch (e: Throwable) {
            p1_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Steps to preceding boundaries until the character just before the boundary is not
     * whitespace, so the result is an offset that ends a non-space character. A boundary at 0 has
     * no character before it and is reported as -1, like a missing boundary.
     */
    override fun findNonWhitespaceBackward(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as WordIterator).preceding(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Same build, log and catch sequence as the other logging methods, with a null event ignored.
     */
    fun logConsumeEvent(event: n5_2?) {
        if (event == null) {
            return
        }
        try {
            val builder = j5_2.t()
            builder.e(primary as c5_2)
            builder.d()
            j5_2.s(builder.A as j5_2, event)
            (secondary as TransportLogger).log(builder.b() as j5_2)
        } catch (e: Throwable) {
            p1_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Starts with the trace of the TraceSource in primary. When the cursor has a parent group, the
     * helper's entries for that group come before the inherited list; a negative parent means
     * there is no enclosing group, so the inherited trace is returned unchanged.
     */
    override fun traceFor(groupIndex: Int?): List<Any?> {
        val list = (primary as TraceSource).traceFor(null)
        val cursor = secondary as GroupCursor
        val parent = cursor.parent
        if (parent < 0) {
            return list
        }
        return Helpers.groupTrace(cursor, groupIndex, parent, cursor.anchorOf(parent, cursor.groups)) + list
    }

    override fun cancel() {
        if (!(secondary as AtomicFlag).compareAndSet(1, 1)) {
            (primary as DeferredAction).invoke()
        }
    }

    /**
     * Walks preceding boundaries and tests the character after each boundary, unlike
     * findNonWhitespaceBackward, so offset 0 is a valid result and only a missing boundary gives
     * -1.
     */
    override fun findNonWhitespaceBefore(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as WordIterator).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index]))
        return index
    }

    /**
     * Walks following boundaries and tests the character before each boundary, so the result ends
     * a non-space character. Only a missing boundary gives -1; the end of the text is a valid
     * answer here.
     */
    override fun findNonWhitespaceAfter(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as WordIterator).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Appends "name=value" to the list in primary, with the builder sized exactly. For example,
     * appendParam(3, "id") adds "id=3", and a null value becomes "null" through Kotlin's nullable
     * toString.
     */
    fun appendParam(value: Any?, name: String) {
        val text = value.toString()
        val entry = StringBuilder(name.length + 1 + text.length).append(name).append("=").append(text).toString()
        (primary as ArrayList<String>).add(entry)
    }

    /**
     * Rejects a null or empty product list with IllegalArgumentException, then runs the validator
     * on each product. hasPackageName is true only when the first product's details JSON has a
     * non-empty packageName; optString gives an empty string when the key is missing.
     */
    fun buildBillingFlowParams(): FlowParams {
        val productParams = primary as ArrayList<ProductParams>?
        val hasProducts: Int
        if (productParams != null && !productParams.isEmpty()) {
            hasProducts = 1
        } else {
            hasProducts = 0
        }
        if (hasProducts == 0) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        (primary as ArrayList<ProductParams>).forEach(ProductParamsValidator())
        val params = FlowParams()
        params.hasPackageName = hasProducts != 0 &&
            !(primary as ArrayList<ProductParams>)[0].details.json.optString("packageName").isEmpty()
        // Cast early, so a wrong type in secondary fails here before the params are filled.
        val updateParams = secondary as UpdateParams
        val hasOldPurchase = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
        val empty = TextUtils.isEmpty(null)
        if (hasOldPurchase != 0 && !empty) {
            throw IllegalArgumentException(
                "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
            )
        }
        params.subscriptionParams = SwitchLambda(19)
        params.skuDetailsList = ArrayList<Any?>()
        val list = primary as ArrayList<*>?
        val immutableList: e0_2
        if (list != null) {
            immutableList = e0_2.q(list)
        } else {
            val emptyFactory = e0_2.A
            immutableList = t0_2.H
        }
        // The product list assigned here is derived from the same list held in primary.
        params.productParamsList = immutableList
        return params
    }

    /**
     * Returns stream specs for already attached and new use cases together. Each attached use case
     * keeps its current spec and is described as an AttachedSurfaceInfo. New use cases get merged
     * configs and output sizes, and the camera's SurfaceCombinations suggests specs for them and
     * possibly new specs for attached surfaces. A CombinationRegistry must be in secondary: the
     * kind 24 constructor leaves it null, and checkNotNull then throws IllegalStateException.
     */
    fun createSessionConfig(
        cameraMode: Int,
        cameraInfoInternal: CameraInfoSource,
        newUseCases: ArrayList<BoundUseCase>,
        attachedUseCases: ArrayList<BoundUseCase>,
        cameraConfig: CameraSettings,
        targetFrameRate: Range<Int>,
        featureComboRequested: Boolean
    ): SpecQueryResult {
        val surfaceInfos = ArrayList<AttachedSurfaceInfo>()
        val cameraId = cameraInfoInternal.cameraId
        val streamSpecs = LinkedHashMap<Any?, Any?>()
        val surfaceToUseCase = LinkedHashMap<Any?, Any?>()
        for (useCase in attachedUseCases) {
            // An attached use case without a stored spec, or without a resolution in it, fails
            // with IllegalArgumentException carrying the given message.
            val streamSpec = requireNotNull(useCase.attachedStreamSpec) {
                "Attached stream spec cannot be null for already attached use cases."
            }
            val registry = checkNotNull(secondary as CombinationRegistry?)
            val inputFormat = useCase.currentConfig.inputFormat()
            val resolution = requireNotNull(useCase.attachedStreamSpec?.resolution) {
                "Attached surface resolution cannot be null for already attached use cases."
            }
            val captureType = useCase.currentConfig.captureType()
            val combinations = registry.byCameraId[cameraId] as SurfaceCombinations?
            Helpers.checkArgument(combinations != null, "No such camera id in supported combination list: $cameraId")
            val sizeDefinition = combinations!!.sizeDefinitionFor(inputFormat)
            val source = TableSource.CAPTURE_SESSION_TABLES
            val surfaceConfig = SurfaceConfigs.transform(inputFormat, resolution, sizeDefinition, cameraMode, source, captureType)
            val imageFormat = useCase.currentConfig.inputFormat()
            val size = useCase.attachedStreamSpec?.resolution!!
            val dynamicRange = streamSpec.dynamicRange
            val captureTypes = CaptureTypes.of(useCase)
            val options = streamSpec.implementationOptions
            // Options missing from the config fall back to priority 0, the unspecified frame-rate
            // range and non-strict frame rate.
            val priority = useCase.currentConfig.retrieveOption(UseCaseConfig.priorityOption, 0) as Int
            val frameRate = requireNotNull(
                useCase.currentConfig.retrieveOption(UseCaseConfig.targetFrameRateOption, StreamSpec.unspecifiedFrameRate) as Range<*>?
            )
            val strictFrameRate = (useCase.currentConfig.retrieveOption(UseCaseConfig.strictFrameRateOption, false) as Boolean?)!!
            val info = AttachedSurfaceInfo(
                surfaceConfig, imageFormat, size, dynamicRange, captureTypes, options, priority, frameRate, strictFrameRate
            )
            surfaceInfos.add(info)
            // Records which use case owns each surface, so specs suggested per surface can be
            // turned back into per-use-case entries below.
            surfaceToUseCase[info] = useCase
            streamSpecs[useCase] = streamSpec
        }
        val pair = Pair(streamSpecs, surfaceToUseCase)
        val attachedMap = pair.second as Map<Any?, Any?>
        // Extended and camera-default config pairs are computed for every new use case, using the
        // config factory from the camera settings or the empty factory when none is set.
        val configPairs = UseCaseConfigs.compute(
            newUseCases,
            cameraConfig.retrieveOption(CameraSettings.factoryOption, ConfigFactory.empty) as ConfigFactory,
            primary as ConfigResolver,
            targetFrameRate
        )
        val newCameraId = cameraInfoInternal.cameraId
        val specs = LinkedHashMap<Any?, Any?>()
        val maxFrameRate: Int
        if (!newUseCases.isEmpty()) {
            val configToUseCase = LinkedHashMap<UseCaseConfig, BoundUseCase>()
            val configToSizes = LinkedHashMap<UseCaseConfig, Any?>()
            var rect: Rect? = null
            // A NullPointerException while reading the sensor rect is swallowed, and OutputSizes
            // is then given a null sensor size.
            try {
                rect = cameraInfoInternal.sensorRect()
            } catch (e: NullPointerException) {
            }
            val sensorSize = if (rect != null) Sizes.sizeOf(rect) else null
            val outputSizes = OutputSizes(cameraInfoInternal, sensorSize)
            var stabilizationOn = false
            for (useCase in newUseCases) {
                val configPair = requireNotNull(configPairs[useCase]) as ConfigPair
                val merged = useCase.mergeConfigs(cameraInfoInternal, configPair.extended, configPair.cameraDefault)
                configToUseCase[merged] = useCase
                configToSizes[merged] = outputSizes.forConfig(merged)
                // One merged config reporting stabilization mode 2 is enough to set the flag for
                // the whole query.
                if (merged.stabilizationMode() == 2) {
                    stabilizationOn = true
                }
            }
            val registry = checkNotNull(secondary as CombinationRegistry?)
            val attachedSurfaces = ArrayList(attachedMap.keys)
            val hasVideoCapture = newUseCases.any { UseCaseConfigs.isVideoCapture(it) }
            // Cannot fail once newUseCases is non-empty, since every new use case adds one map
            // entry.
            Helpers.checkArgument(!configToSizes.isEmpty(), "No new use cases to be bound.")
            val combinations = registry.byCameraId[newCameraId] as SurfaceCombinations?
            Helpers.checkArgument(combinations != null, "No such camera id in supported combination list: $newCameraId")
            val result = combinations!!.suggestSpecs(
                cameraMode, attachedSurfaces, configToSizes, stabilizationOn, hasVideoCapture, featureComboRequested
            )
            val newSpecs = result.newSpecs
            val attachedSpecs = result.attachedSpecs
            maxFrameRate = result.maxFrameRate
            // Every new config must get a spec; a missing one throws IllegalArgumentException.
            for ((config, useCase) in configToUseCase) {
                specs[useCase] = requireNotNull(newSpecs[config])
            }
            for ((surface, spec) in attachedSpecs) {
                // Suggested specs for surfaces not in the attached map are ignored.
                if (attachedMap.containsKey(surface)) {
                    specs[requireNotNull(attachedMap[surface])] = spec
                }
            }
        } else {
            // With no new use cases nothing is queried, and the frame-rate ceiling is left at
            // Int.MAX_VALUE.
            maxFrameRate = Int.MAX_VALUE
        }
        val first = pair.first as Map<Any?, Any?>
        // In map plus, entries from specs win over existing ones. If attached use case A held spec
        // s1 and the query returned s2 for A's surface, the result maps A to s2.
        return SpecQueryResult(first + specs, maxFrameRate)
    }

    /**
     * Reads only note metadata, without the token's secret or any decryption, and maps the error
     * outcomes as the other ApiClient calls do.
     */
    suspend fun fetchNoteMeta(token: String): Result<NoteMeta> {
        return when (val result = (primary as ApiClient).getNoteMeta(token)) {
            is Success -> {
                val response = result.data
                Result.success(NoteMeta(response.title, response.maxViews, response.viewCount, response.hasPassword))
            }
            is ApiError -> Result.failure(Exception(result.message))
            is NetworkError -> Result.failure(result.cause)
        }
    }

    /**
     * Two-level cache for parametrized serializers: a per-class ParametrizedEntry created under
     * double-checked locking, then a map keyed by the list of TypeKeys wrapping each type
     * argument. The factory runs inside runCatching, so a thrown exception is cached as a failed
     * Result and later calls get that failure without retrying. putIfAbsent makes concurrent
     * callers share the first stored Result. For example, List<Int> and List<String> share the
     * List holder but use different keys.
     */
    override fun parametrizedSerializer(kClass: KClass<*>, types: List<KType>): Result<KSerializer<*>?> {
        val holder = (secondary as ClassValueCache).get(kClass.java) as SoftHolder
        var entry: Any? = holder.reference.get()
        if (entry == null) {
            synchronized(holder) {
                entry = holder.reference.get()
                if (entry == null) {
                    entry = ParametrizedEntry()
                    holder.reference = SoftReference(entry)
                }
            }
        }
        val cacheEntry = entry as ParametrizedEntry
        val keys = types.map { TypeKey(it) }
        val serializers = cacheEntry.serializers
        var cached = serializers.get(keys)
        if (cached == null) {
            val result = runCatching {
                (primary as (KClass<*>, List<KType>) -> KSerializer<*>?)(kClass, types)
            }
            cached = serializers.putIfAbsent(keys, result)
            if (cached == null) {
                cached = result
            }
        }
        return cached as Result<KSerializer<*>?>
    }

    /**
     * Creates a fresh token, encrypts the content with its secret and the optional password, and
     * sends only the token id, ciphertext and IV with the metadata. A null or empty password
     * counts as no password for the flag sent. On success the share URL is the site URL, "/note/"
     * and the full token, and a history row is written before the result is returned.
     */
    suspend fun createNote(
        content: String,
        title: String,
        maxViews: Int,
        expiresInHours: Int,
        noteType: String,
        password: String?
    ): Result<CreatedNote> {
        val token = TokenGenerator.generate()
        val payload = CryptoEngine.encrypt(content, token.secret, password)
        val tokenId = token.tokenId
        val encryptedContent = payload.encryptedContent
        val iv = payload.iv
        val noPassword = password == null || password.length == 0
        val request = CreateNoteRequest(tokenId, encryptedContent, iv, title, maxViews, expiresInHours, noteType, !noPassword)
        return when (val result = (primary as ApiClient).createNote(request)) {
            is Success -> {
                val response = result.data
                val url = response.siteUrl + "/note/" + token.full
                val createdTokenId = token.tokenId
                val secret = token.secret
                val expiresAt = response.expiresAt
                val created = CreatedNote(maxViews, createdTokenId, secret, url, title, expiresAt)
                // The dao comes from the kind 13 constructor, where it may be null; this path
                // needs it to be present.
                val dao = secondary as NoteHistoryDao
                val createdAt = Instant.now().toString()
                val entity = NoteHistoryEntity(createdTokenId, url, title, maxViews, expiresAt, createdAt)
                // The insert is awaited, and an exception from it leaves createNote as an
                // exception instead of a failed Result.
                DbUtil.performSuspending(dao.database, false, true, InsertHistoryBlock(dao, entity))
                Result.success(created)
            }
            is ApiError -> Result.failure(Exception(result.message))
            is NetworkError -> Result.failure(result.cause)
        }
    }

    /**
     * CHAT is sent as "chat" and every other type as "broadcast". The share URL is built like a
     * note's but under "/stream/", and no history row is written.
     */
    suspend fun createStream(title: String, maxMessages: Int, streamType: StreamType): Result<CreatedStream> {
        val token = TokenGenerator.generate()
        val type = if (streamType == StreamType.CHAT) "chat" else "broadcast"
        val request = CreateStreamRequest(token.tokenId, title, maxMessages, type)
        return when (val result = (primary as ApiClient).createStream(request)) {
            is Success -> {
                val response = result.data
                Result.success(
                    CreatedStream(
                        token.tokenId, token.secret, response.siteUrl + "/stream/" + token.full, title, response.expiresAt, streamType
                    )
                )
            }
            is ApiError -> Result.failure(Exception(result.message))
            is NetworkError -> Result.failure(result.cause)
        }
    }

    /**
     * Notifies the parent manager's lifecycle dispatcher first, always passing true, before this
     * manager's own registered entries are looked at.
     */
    fun dispatchActivityCreated(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchActivityCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the pre-attach event.
     */
    fun dispatchPreAttached(recursive: Boolean) {
        val manager = secondary as FragmentManager
        val parent = manager.parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchPreAttached(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the create event.
     */
    fun dispatchCreated(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Runs on the instance that holds a completion source in primary and its owning dispatcher in
     * secondary; it removes that source from the owner's map so later dispatches no longer see it.
     */
    override fun onComplete(task: Task) {
        ((secondary as TaskDispatcher).secondary as MutableMap<Any?, Any?>).remove(primary as TaskCompletionSource)
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the destroy event.
     */
    fun dispatchDestroyed(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchDestroyed(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the detach event.
     */
    fun dispatchDetached(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchDetached(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the pause event.
     */
    fun dispatchPaused(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchPaused(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the attach event.
     */
    fun dispatchAttached(recursive: Boolean) {
        val manager = secondary as FragmentManager
        val parent = manager.parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchAttached(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the pre-create event.
     */
    fun dispatchPreCreated(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchPreCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * For kind 5 it prints the owner's simple class name followed by the collected parameters. An
     * owner of class Query holding "id=3" and "x=y" prints "Query{id=3, x=y}". The owner must be
     * non-null or the !! throws; every other kind uses the default toString.
     */
    override fun toString(): String = when (kind) {
        5 -> {
            val builder = StringBuilder(100)
            builder.append(secondary!!.javaClass.simpleName)
            builder.append('{')
            val elements = primary as ArrayList<*>
            val size = elements.size
            for (i in 0 until size) {
                builder.append(elements[i] as String)
                if (i < size - 1) {
                    builder.append(", ")
                }
            }
            builder.append('}').toString()
        }
        else -> super.toString()
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the resume event.
     */
    fun dispatchResumed(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchResumed(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the save-state event.
     */
    fun dispatchSaveInstanceState(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchSaveInstanceState(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the start event.
     */
    fun dispatchStarted(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchStarted(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the stop event.
     */
    fun dispatchStopped(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchStopped(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as dispatchActivityCreated, for the view-created event.
     */
    fun dispatchViewCreated(recursive: Boolean) {
        val parent = (secondary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchViewCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Keeps only each item's token and title, in server order; errors map to failures as in the
     * other ApiClient calls.
     */
    suspend fun fetchSelfInbox(): Result<List<InboxItem>> {
        return when (val result = (primary as ApiClient).getSelfInbox()) {
            is Success -> {
                val items = result.data.items
                Result.success(items.map { item -> InboxItem(item.token, item.title) })
            }
            is ApiError -> Result.failure(Exception(result.message))
            is NetworkError -> Result.failure(result.cause)
        }
    }

    /**
     * Stores first in primary and second in secondary, in the order given.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Sets only kind, so both slots start out null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Gives each kind empty containers of the type its methods expect. Kind 4 gets plain HashMaps
     * for the registries, kind 7 a SparseIntArray with the shared Availability instance, and kinds
     * 10, 12 and 21 paired maps. Every other kind gets synchronized WeakHashMaps, whose entries
     * can disappear once their keys are no longer strongly reachable.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            7 -> {
                val availability = Availability.instance
                primary = SparseIntArray()
                secondary = availability
            }
            10 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            12 -> {
                primary = SparseMap(0)
                secondary = SparseMap(0)
            }
            21 -> {
                primary = ScatterMap()
                secondary = ScatterMap()
            }
            else -> {
                primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    /**
     * The package name comes from one of the app's own resource ids, so resolveStringResource
     * searches that package.
     */
    constructor(context: Context) {
        kind = 6
        Guards.checkNotNull(context)
        val resources = context.resources
        primary = resources
        secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * Kind 19 logging: a failure while setting up the transport is recorded in logger.failed
     * instead of escaping the constructor, and the config used for every entry is kept in primary.
     */
    constructor(context: Context, config: c5_2) {
        kind = 19
        val logger = TransportLogger()
        try {
            TransportRuntime.initialize(context)
            logger.transport = TransportRuntime.instance()
                .newFactory(CctDestination.instance)
                .getTransport("PLAY_BILLING_LIBRARY", Encoding("proto"), SwitchLambda(20))
        } catch (e: Throwable) {
            logger.failed = true
        }
        secondary = logger
        primary = config
    }

    /**
     * Kind 5 collects "name=value" strings in primary, and the owner's class name heads toString.
     */
    constructor(owner: Any?) {
        kind = 5
        secondary = owner
        primary = ArrayList<String>()
    }

    /**
     * Kind 13 for the note calls; the dao may be null, and only createNote and loadNoteHistory
     * read it.
     */
    constructor(apiClient: ApiClient, historyDao: NoteHistoryDao?) {
        kind = 13
        primary = apiClient
        secondary = historyDao
    }

    /**
     * Kind 14 keeps the ApiClient in primary and the SseClient in secondary.
     */
    constructor(apiClient: ApiClient, sseClient: SseClient) {
        kind = 14
        primary = apiClient
        secondary = sseClient
    }

    /**
     * Kind 22 keeps the action to run in primary and an AtomicFlag starting at 0 in secondary.
     */
    constructor(action: DeferredAction) {
        kind = 22
        primary = action
        secondary = AtomicFlag(0)
    }

    /**
     * Kind 29 gets the ConcurrentHashMap store, and any other kind the ClassValueCache that
     * serializer's kind 27 branch expects.
     */
    constructor(kind: Int, factory: (KClass<*>) -> KSerializer<*>?) {
        this.kind = kind
        when (kind) {
            29 -> {
                primary = factory
                secondary = ConcurrentHashMap<Class<*>, CacheEntry>()
            }
            else -> {
                primary = factory
                secondary = ClassValueCache()
            }
        }
    }

    /**
     * Copies the builder's maps into new HashMaps, so later changes to the builder do not reach
     * this registry.
     */
    constructor(builder: RegistryBuilder) {
        kind = 4
        primary = HashMap(builder.constructors)
        secondary = HashMap(builder.wrappers)
    }

    /**
     * Kind 11 starts with an empty use-case map in insertion order, with the camera id used in the
     * log lines.
     */
    constructor(cameraId: String) {
        kind = 11
        secondary = LinkedHashMap<String, UseCaseAttachInfo>()
        primary = cameraId
    }

    /**
     * Kind 8 keeps an empty copy-on-write list in primary, which the dispatch methods iterate, and
     * the FragmentManager in secondary.
     */
    constructor(fragmentManager: FragmentManager) {
        kind = 8
        primary = CopyOnWriteArrayList<Any?>()
        secondary = fragmentManager
    }

    /**
     * Kind 28 backs parametrizedSerializer with a ClassValueCache and the two-argument factory.
     */
    constructor(factory: (KClass<*>, List<KType>) -> KSerializer<*>?) {
        kind = 28
        primary = factory
        secondary = ClassValueCache()
    }

    /**
     * Kind 24 starts with no CombinationRegistry; createSessionConfig needs one to be stored in
     * secondary first.
     */
    constructor(resolver: ConfigResolver) {
        kind = 24
        primary = resolver
        secondary = null
    }

    /**
     * Kind 0 attaches a watcher to the EditText, keeps it in secondary, and installs the shared
     * EditableFactory on the field.
     */
    constructor(editText: EditText) {
        kind = 0
        primary = editText
        val watcher = EditTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // The shared factory is created once, under its lock
        if (EditableFactory.instance == null) {
            val lock = EditableFactory.lock
            synchronized(lock) {
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    try {
                        // The class is looked up without being initialized; if the lookup fails
                        // the error is ignored, watcherClass stays unset, and the factory is still
                        // published.
                        EditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    EditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance)
    }

    /**
     * Kind 23 keeps the activity for the splash-theme methods and starts secondary with a
     * SplashLambda, which setKeepOnScreenCondition later replaces.
     */
    constructor(activity: MainActivity) {
        kind = 23
        primary = activity
        secondary = SplashLambda(27)
    }

    /**
     * Kind 9 leaves secondary null, so clearPendingCallback does nothing until something is stored
     * there.
     */
    constructor(controller: Controller) {
        kind = 9
        primary = controller
    }
}
