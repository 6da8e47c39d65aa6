/*
 * Runs one of many unrelated coroutine bodies, chosen by label, from a single suspend function
 * object whose three slots hold that body's inputs. Each secondary constructor fixes the label and
 * decides which slot each argument lands in, and invoke casts p1, p2 and p3 back to the types its
 * branch expects. A cast that does not match the label throws ClassCastException at the point of
 * use. Several branches follow the same pattern: they set a loading flag in a view model's state,
 * call a repository and write the outcome back into that state. Every branch returns Unit except
 * label 25, which returns the value its acknowledgement is completed with.
 */
package app.camera

import app.billing.BillingRepository
import app.billing.PurchaseCanceled
import app.billing.PurchaseError
import app.billing.PurchaseSuccess
import app.request.RequestViewModel
import app.submit.SubmitViewModel
import app.viewmodels.LookupViewModel
import app.viewmodels.OverviewViewModel
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import java.io.File
import java.time.Instant
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Suspend block whose work is selected by [label]; [p1], [p2] and [p3] hold the values that
 * work needs, and what each of them holds differs from label to label.
 */
class TaskContinuation(
    var p1: Any?,
    var p2: Any?,
    val p3: Any?,
    val label: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves p1 null, for branches that read only p2 and p3.
     */
    constructor(p2: Any?, p3: Any?, label: Int) : this(null, p2, p3, label)

    /**
     * Leaves p1 and p2 null, so only p3 carries input.
     */
    constructor(p3: Any?, label: Int) : this(null, null, p3, label)

    /**
     * The arguments are reordered: seekableState goes to p1, progress to p2 and backStack to p3,
     * which is the layout branch 22 reads.
     */
    constructor(
        seekableState: b1.d1_2,
        backStack: i2.z0_2,
        progress: i2.f1_2
    ) : this(seekableState, progress, backStack, 22)

    /**
     * Branch 12 calls the block in p1 with the target in p2 and the event in p3.
     */
    constructor(
        block: suspend (f1.p1_2, c3.b_2) -> Unit,
        target: f1.p1_2,
        event: q3.v_2
    ) : this(block, target, event, 12)

    /**
     * Branch 13 waits for this job to finish before running the block.
     */
    constructor(job: Job, block: suspend (CoroutineScope) -> Unit) : this(null, job, block, 13)

    /**
     * Branch 25 sends the transform in p3 to the store held in p2.
     */
    constructor(dataStore: t5.a0_2, transform: suspend (Any?) -> Any?) : this(null, dataStore, transform, 25)

    /**
     * Wraps the transform, a fresh acknowledgement, the value of dataStore.h.a() and the caller's
     * context into one message and sends it without suspending. It then suspends until another
     * party completes the acknowledgement.
     */
    private suspend fun sendToChannel(scope: CoroutineScope): Any? {
        val dataStore = p2 as t5.a0_2
        val ack = CompletableDeferred<Any?>()
        val message = t5.m0_2(p3 as suspend (Any?) -> Any?, ack, dataStore.h.a(), scope.coroutineContext)
        val actor = dataStore.l
        val channel = actor.C as SendChannel<Any?>
        // A closed channel throws its cause; any other failed send fails the check.
        check(channel.trySend(message).onClosed {
            throw it ?: ClosedSendChannelException("Channel was closed normally")
        }.isSuccess)
        // getAndIncrement returns the previous count, so only the send that moves it from 0 to 1
        // launches the consumer coroutine; a send that finds 1 or more relies on the one already
        // running.
        if ((actor.H as s.p1_2).a.getAndIncrement() == 0) {
            (actor.A as CoroutineScope).launch(block = r6.u_2(actor, null, 7) as suspend CoroutineScope.() -> Unit)
        }
        // Resumes with the value the acknowledgement is completed with, or rethrows if it is
        // completed exceptionally.
        return ack.await()
    }

    /**
     * Registers a listener for the file's directory, emits one Unit and then keeps the producer
     * open until it is closed or cancelled, at which point the listener is removed.
     */
    private suspend fun watchParentDirectory(producer: ProducerScope<Unit>) {
        val file = p3 as File
        // TaskCallback with label 4 is given both the file and the producer.
        val safeListener = TaskCallback(4, file, producer)
        // The directory to watch is the file's parent.
        val parentDir = file.parentFile!!
        // The canonical path is the map key, so different spellings of one directory share a
        // single watcher.
        val dirPath = parentDir.canonicalFile.path

        // The shared lock guards the map of watchers.
        synchronized(t5.t0_2.b) {
            // The directory's watcher is looked up, or created on first use.
            val watcher = t5.t0_2.c.getOrPut(dirPath) {
                t5.t0_2(dirPath)
            }
            // The listener joins the watcher's list.
            watcher.a.add(safeListener)

            // The first listener of a directory starts its watcher.
            if (watcher.a.size == 1) {
                watcher.startWatching()
            }
        }
        // The unsubscribe action needs the same path and listener that were registered above.
        val unsubscribe = ra.c_2(1, dirPath, safeListener)
        // The first emission gives collectors a signal right away, before any change in the
        // directory.
        producer.send(Unit)
        // awaitClose suspends until the channel closes or the collector cancels, then runs the
        // unsubscribe action once.
        producer.awaitClose(TaskFunction(9, unsubscribe))
    }

    /**
     * Suspends on a() and stores the result in the shared reference, where the caller that created
     * it can read it.
     */
    private suspend fun awaitAndStore() {
        (p2 as Ref.ObjectRef<Any?>).element = (p3 as t6.r_2).a()
    }

    /**
     * Forwards every value of the flow returned by f(scope) to the collector, suspending until
     * that flow completes.
     */
    private suspend fun awaitAndCollect(scope: CoroutineScope) {
        (p2 as FlowCollector<Any?>).emitAll((p3 as ua.e_2).f(scope))
    }

    /**
     * Dispatches on label; a label that matches no numbered branch falls through to the final else
     * branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (label) {
            0 -> {
                val source = p2 as b1.z1_2
                // Each value of the built flow goes to a TaskCollector that holds the receiver,
                // the source and p3.
                t5.o_2(i2.v2_2(null, TaskFunction(0, source)))
                    .collect(TaskCollector(receiver as i2.q1_2, source, p3 as i2.z0_2, 0))
            }

            1 -> {
                val scope = receiver as CoroutineScope
                t5.o_2(i2.v2_2(null, a2.t1_2(p2 as i2.y2_2, 1)))
                    .collect(a2.v1_2(0, p3 as b1.d_2<Any?, *>, scope))
            }

            2 -> {
                // After calling d on the lazily created value, copies b.value into d under the
                // mutex and resumes any stored continuation with that value.
                val seekableState = p3 as b1.d1_2
                (b1.d2.b as Lazy<u2.q_2>).value.d(seekableState, b1.d2.a, seekableState.g)
                seekableState.j.withLock {
                    seekableState.d = seekableState.b.value
                    seekableState.i_2?.resume(seekableState.b.value)
                    // The continuation is cleared after resuming, so a later run cannot resume it
                    // a second time, which would throw.
                    seekableState.i_2 = null
                }
            }

            3 -> {
                // Turns a Play Billing purchase result into one event: response code 0 means OK
                // and 1 means user canceled.
                val purchases = p2 as List<Purchase>?
                val result = p1 as BillingResult
                val events = (p3 as BillingRepository).eventSink
                // Code 0 with a null or empty purchase list is not a success; since the code is
                // not 1, it is emitted as PurchaseError(0, ...).
                if (result.responseCode == 0 && purchases != null && purchases.isNotEmpty()) {
                    events.emit(PurchaseSuccess(purchases))
                } else {
                    val code = result.responseCode
                    if (code == 1) {
                        events.emit(PurchaseCanceled)
                    } else {
                        // A blank debug message with code 6 gives "Purchase failed (6)".
                        val msg = result.debugMessage.ifBlank { "Purchase failed (${result.responseCode})" }
                        events.emit(PurchaseError(code, msg))
                    }
                }
            }

            // Hands p2 to a on p1 and then disposes the handle in p3, if there is one; branch 5
            // does the same with a different p2 type.
            4 -> {
                (p1 as g1.i).a(p2 as g1.j_2)
                (p3 as DisposableHandle?)?.dispose()
            }

            5 -> {
                (p1 as g1.i).a(p2 as g1.h_2)
                (p3 as DisposableHandle?)?.dispose()
            }

            6 -> {
                // The finally block clears the flag even when the block throws or is cancelled.
                val isLoading = (p2 as f1.n_2).d
                isLoading.value = true
                try {
                    (p3 as suspend (f1.s1_2) -> Unit).invoke(receiver as f1.s1_2)
                } finally {
                    isLoading.value = false
                }
            }

            7 -> {
                val node = p1 as f1.n_2
                val mutex = node.c
                // Wrapping in a label 6 continuation makes the node's loading flag cover the
                // block, which is then run through d1.g1_2 together with the node's mutex.
                val block = TaskContinuation(node, p3, 6)
                coroutineScope(d1.g1_2(p2 as d1.d1_2, mutex, block, node.b, null))
            }

            8 -> (p2 as f1.k0_2).invoke(a2.r_2(14, receiver as f2.h6_2, p3 as f1.q0_2))

            9 -> {
                val node = p2 as f1.q0_2
                // The sign flips when node.D0 is set; the vertical or horizontal component is then
                // chosen by node.z0.
                val velocity = t4.q_2.f(if (node.D0) -1.0f else 1.0f, (p3 as f1.w_2).a)
                val speed = if (node.z0 == f1.m1_2.Vertical) t4.q_2.c(velocity) else t4.q_2.b(velocity)
                node.C0.invoke(receiver as CoroutineScope, speed)
            }

            10 -> (p2 as f1.k0_2).invoke(a2.r_2(15, receiver as f1.n2_2, p3 as f1.p2_2))

            11 -> {
                val state = p2 as f1.p2_2
                // state.k is assigned before the block runs, so the block sees the current
                // receiver.
                state.k = receiver as f1.s1_2
                (p3 as suspend (f1.n2_2) -> Unit).invoke(state.l)
            }

            12 -> (p1 as suspend (f1.p1_2, c3.b_2) -> Unit).invoke(p2 as f1.p1_2, c3.b_2((p3 as q3.v_2).c))

            13 -> {
                val scope = receiver as CoroutineScope
                (p2 as Job).join()
                (p3 as suspend (CoroutineScope) -> Unit).invoke(scope)
            }

            14 -> {
                // The list is created once per run and shared with the collector for every emitted
                // value.
                val interactions = ArrayList<Any?>()
                (p2 as g1.i).a.collect(TaskCollector(interactions, receiver as CoroutineScope, p3 as f2.s2_2, 1))
            }

            15 -> (p2 as i2.y1_2).invoke(receiver as CoroutineScope, p3 as i2.f)

            16 -> {
                val flow = p3 as Flow<Any?>
                val context = p2 as CoroutineContext
                val scope = receiver as i2.q1_2
                // With an empty context the flow is collected directly in this coroutine; any
                // other context is switched to first.
                if (context == EmptyCoroutineContext) {
                    flow.collect(i2.u2_2(scope, 0))
                } else {
                    withContext(context, a2.y_2(flow, scope, null, 17))
                }
            }

            17 -> {
                val viewModel = p2 as OverviewViewModel
                val repository = viewModel.repository
                val state = viewModel.state
                // The two loads run one after the other, and getOrNull turns a failure of either
                // into null.
                state.value = state.value.copy(isLoading = true)
                val balance = repository.loadBalance().getOrNull()
                // The instant is taken once, so every item is compared against the same moment.
                val justNow = Instant.now()
                val items = repository.loadItems().getOrNull()
                // Expired items are dropped; an expiry that cannot be parsed counts as not expired.
                val activeItems = if (items != null) {
                    items.filter { item ->
                        try {
                            Instant.parse(item.expiresAt).isAfter(justNow)
                        } catch (e: Exception) {
                            true
                        }
                    }
                } else {
                    // A failed item load shows an empty list instead of keeping the old one.
                    emptyList()
                }
                // A failed balance load leaves the credits null and the free credits 0, e.g. base 10
                // and extra 5 gives 15 credits.
                state.value = state.value.copy(
                    credits = balance?.let { it.base + it.extra },
                    freeCredits = balance?.extra ?: 0,
                    recentNotes = activeItems,
                    isLoading = false
                )
            }

            18 -> {
                val viewModel = p1 as LookupViewModel
                val state = viewModel.state
                // The previous error is cleared before the call, so a later success shows no stale
                // error.
                state.value = state.value.copy(isLoading = true, error = null)
                val result = viewModel.repository.lookup(p2 as String, p3 as String)
                // Exactly one of onSuccess and onFailure runs, and each one clears the loading
                // flag.
                result.onSuccess { found ->
                    state.value = state.value.copy(isLoading = false, result = found)
                }
                result.onFailure { error ->
                    state.value = state.value.copy(isLoading = false, error = error.message)
                }
            }

            19 -> {
                val viewModel = p1 as RequestViewModel
                val state = viewModel.state
                // Unlike branch 18, the error is not reset here, so an earlier error stays in the
                // state through a later success.
                state.value = state.value.copy(isLoading = true)
                val result = viewModel.repository.request(p2 as String, p3 as String)
                result.onSuccess { response ->
                    state.value = state.value.copy(isLoading = false, result = response)
                }
                result.onFailure { error ->
                    state.value = state.value.copy(isLoading = false, error = error.message)
                }
            }

            20 -> {
                val viewModel = p1 as SubmitViewModel
                val state = viewModel.state
                state.value = state.value.copy(isSubmitting = true)
                // The submit call also takes the view model's reference.
                val result = viewModel.repository.submit(p2 as String, p3 as String, viewModel.reference)
                result.onSuccess {
                    state.value = state.value.copy(isSubmitting = false)
                }
                result.onFailure { error ->
                    state.value = state.value.copy(error = error.message, isSubmitting = false)
                }
            }

            21 -> {
                // Suspends only when the computed rectangle is non-null and N0 rejects it;
                // otherwise the branch ends at once.
                val node = p1 as m1.h_2
                val contentNode = node.e0
                val localRect = m1.f(node, p2 as w3.d1_2, p3 as a3.b_2)
                val currentRect = localRect.invoke() as c3.c_2?
                if (currentRect != null && !contentNode.N0(currentRect)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = f1.g_2(localRect, continuation)
                        val queue = contentNode.i0
                        val requests = queue.a
                        val requestBounds = localRect.invoke() as c3.c_2?
                        if (requestBounds == null) {
                            // When the bounds are null by the time the request is built, the
                            // caller resumes right away and nothing is queued.
                            continuation.resume(Unit)
                        } else {
                            // On cancellation, a2.r_2 is built with this queue and request.
                            continuation.invokeOnCancellation(a2.r_2(13, queue, request))
                            var inserted = false
                            // Walks back from the end to find where the new request fits; older requests that do
                            // not overlap it are cancelled.
                            for (i in (0 until requests.B).reversed()) {
                                val bounds = (requests.s[i] as f1.g_2).a.invoke() as c3.c_2? ?: continue
                                val intersection = requestBounds.f(bounds)
                                // When f returns exactly the new bounds, the request is placed
                                // right after that entry and the search stops.
                                if (intersection == requestBounds) {
                                    requests.a(i + 1, request)
                                    inserted = true
                                    break
                                }
                                if (intersection != bounds) {
                                    // An earlier request that does not contain the new one is
                                    // cancelled with every request queued after it, with this
                                    // cause, so their waiting callers see the message naming the
                                    // newer call.
                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    // Runs from the last queued entry down to index i.
                                    for (j in requests.B - 1 downTo i) {
                                        (requests.s[j] as f1.g_2).b.cancel(cause)
                                    }
                                }
                            }
                            // If no queued entry matched, the request goes to the front of the
                            // queue.
                            if (!inserted) {
                                requests.a(0, request)
                            }
                            // O0(0L) is called only while l0 is false.
                            if (!contentNode.l0) {
                                contentNode.O0(0L)
                            }
                        }
                    }
                }
            }

            22 -> {
                val backStack = p3 as i2.z0_2
                // Needs at least two entries and takes the one before the last; for [A, B, C] that
                // is B.
                if ((backStack.value as List<*>).size > 1) {
                    val previousEntry = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as m6.j_2
                    val seekableState = p1 as b1.d1_2
                    seekableState.v((p2 as i2.f1_2).e(), previousEntry)
                }
            }

            23 -> {
                val connection = receiver as r6.b0_2
                // When c() is true, nothing is read or changed.
                if (connection.c()) {
                    return Unit
                }
                val tracker = p3 as r6.j0_2
                val observedTables = tracker.g
                val lock = observedTables.e
                // The outer lock is taken before stateLock and released after it, so both are
                // always acquired in the same order.
                lock.lock()
                try {
                    val stateLock = observedTables.a
                    stateLock.lock()
                    val operations = try {
                        if (observedTables.d) {
                            // The flag is reset, so a following run with no new change produces no
                            // operations.
                            observedTables.d = false
                            val count = observedTables.b.size
                            var changed = false
                            // Each table's count decides whether it is added, removed or kept as is.
                            val result = Array(count) { i ->
                                val observed = observedTables.b[i] > 0L
                                // With count 2 and a stored false, the result is ADD and the
                                // stored value becomes true; with count 0 and a stored true, it is
                                // REMOVE.
                                if (observed != observedTables.c[i]) {
                                    observedTables.c[i] = observed
                                    changed = true
                                    if (observed) r6.j_2.ADD else r6.j_2.REMOVE
                                } else {
                                    r6.j_2.NO_OP
                                }
                            }
                            // Null when no table changed, so no update is issued.
                            if (changed) result else null
                        } else {
                            null
                        }
                    } finally {
                        stateLock.unlock()
                    }
                    if (operations != null && operations.isNotEmpty()) {
                        // The update runs while the outer lock is still held.
                        connection.b(r6.a0_2.IMMEDIATE, r6.i0_2(operations, tracker, connection, null))
                    }
                } finally {
                    lock.unlock()
                }
            }

            24 -> {
                val collector = receiver as FlowCollector<Any?>
                val dataStore = p3 as t5.a0_2
                // The starting state is read in the context of dataStore.c before anything is
                // emitted.
                val startState = withContext(dataStore.c.coroutineContext, t5.l_2(dataStore, null, 2)) as t5.c1_2
                // A d_2 state emits its value and goes on; u0_2 rethrows its cause; k0_2 ends the
                // flow without emitting; d1_2 throws IllegalStateException.
                when (startState) {
                    is t5.d_2 -> collector.emit(startState.b)
                    is t5.d1_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is t5.u0_2 -> throw startState.b
                    is t5.k0_2 -> return Unit
                }
                val cacheFlow = dataStore.h.a
                val updates = ta.o_2(
                    t5.o_2(
                        0,
                        ta.s_2(
                            ta.q_2(1, ta.q_2(0, t5.l_2(dataStore, null, 0), cacheFlow), i2.w1_2(2, null, 1)),
                            jc.o0_2(startState, null, 5)
                        )
                    ),
                    t5.m_2(dataStore, null)
                )
                // Later values are emitted only after the starting value.
                collector.emitAll(updates)
            }

            // This branch returns the acknowledged value instead of Unit.
            25 -> return sendToChannel(receiver as CoroutineScope)
            26 -> watchParentDirectory(receiver as ProducerScope<Unit>)
            27 -> awaitAndStore()
            28 -> awaitAndCollect(receiver as CoroutineScope)
            else -> {
                // Any label not matched above, including 29 and higher or a negative one, runs
                // this branch.
                val node = p2 as v1.k_2
                try {
                    (node.h0 as (suspend () -> Unit)?)?.invoke()
                    (p3 as w1.e_2).a(node)
                } finally {
                    // i0 runs even when h0 or a throws, so this step is not skipped on failure.
                    node.i0?.invoke()
                }
            }
        }
        return Unit
    }

}
