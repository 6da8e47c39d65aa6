/*
 * Groups many small suspend bodies in one class. The Int caseIndex fixed at construction chooses
 * which body invokeSuspend runs, and receiver and argument hold that body's two inputs. Callers go
 * through invoke, which calls create to build a fresh task and then runs that task's invokeSuspend
 * once. Each body is a resumable state machine keyed on label: a step that may suspend first sets
 * label and then returns COROUTINE_SUSPENDED, and the later resumption re-enters invokeSuspend
 * with the awaited result in the branch for that label. The bodies cover channel and flow
 * forwarding, an actor message loop, per-frame popup tracking, input sessions and a blinking
 * cursor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutine

import android.view.View
import app.actor.MessageActor
import app.billing2.CollectorAdapter
import app.callbacks.CancellationCallback
import app.callbacks.StateCallback
import app.data.FrameAction
import app.data.TextInputRequest
import app.input.InputSession
import app.migration.MigrationRunner
import app.model.EventPayload
import app.model.StatePayload
import app.observe.SourceObserver
import app.platform.AnimationPolicy
import app.platform.CompositionViews
import app.platform.InputSessions
import app.platform.PlatformHost
import app.platform.PlatformWindow
import app.platform.SessionScope
import app.popup.PopupFrameCallback
import app.popup.PopupView
import app.runtime.CompositionHost
import app.runtime.FrameCallback
import app.runtime.FrameClocks
import app.runtime.StatePredicate
import app.state.StateHolder
import app.store.MigrationApi
import app.store.StoreEngine
import app.store.StoreScope
import app.store.StoredData
import app.sync.MessageCounter
import app.text.BlinkState
import app.text.TextEventHandler
import app.text.TextInteractions
import app.text.TextNode
import app.view.EventSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import net.meldanor.android.R
import net.meldanor.android.notification.MeldaNorFcmService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/** Suspend lambda bodies of arity two, selected by [caseIndex]. */
@OptIn(InternalCoroutinesApi::class)
class SuspendTask(
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Marks the suspension point to resume from. It is 0 on first entry. Each body sets it before
     * a call that may suspend, so the next invokeSuspend call picks the matching branch. Any label
     * a body does not expect makes it throw IllegalStateException.
     */
    var label = 0

    /**
     * Pins the case to 5: receiver holds a two-argument suspend block, and case 5 later unwraps
     * StoredData.value and passes it to that block.
     */
    constructor(
        block: Function2<Any?, Continuation<Any?>, Any?>,
        data: StoredData,
        completion: Continuation<Any?>?
    ) : this(block, data, completion, 5)

    /**
     * Pins the case to 10: receiver holds the block, and case 10 later passes the StatePayload to
     * it unchanged.
     */
    constructor(
        block: Function2<Any?, Continuation<Any?>, Any?>,
        payload: StatePayload,
        completion: Continuation<Any?>?
    ) : this(block, payload, completion, 10)

    /**
     * Leaves receiver null. For the cases that use it, create fills receiver afterwards with the
     * value passed to invoke.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, argument, completion, caseIndex)

    /**
     * Builds the task that invoke actually runs, so the task's own fields are never mutated by a
     * run. Cases 0, 2, 4, 6, 11, 12, 13, 15 and 18 take their receiver from value, for example a
     * CoroutineScope or FlowCollector handed in at call time. Cases 5 and 10 go back through their
     * typed constructors. Case 7 starts with a null receiver because it later uses that field to
     * park the message consumer. The listed copy cases keep both fields. Any other index becomes
     * 21.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0, 2, 4, 6, 11, 12, 13, 15, 18 -> SuspendTask(argument, continuation, caseIndex).also { it.receiver = value }
            5 -> SuspendTask(receiver as Function2<Any?, Continuation<Any?>, Any?>, argument as StoredData, continuation)
            7 -> SuspendTask(argument, continuation, 7)
            10 -> SuspendTask(receiver as Function2<Any?, Continuation<Any?>, Any?>, argument as StatePayload, continuation)
            1, 3, 8, 9, 14, 16, 17, 19, 20 -> SuspendTask(receiver, argument, continuation, caseIndex)
            else -> SuspendTask(receiver, argument, continuation, 21)
        }
    }

    /**
     * Each call creates a new task and runs its first step at once. The run's return value, which
     * may be COROUTINE_SUSPENDED, is passed back as the result, except for the cases outside 0 to
     * 14, 16, 18 and 19. Those are 15, 17, 20 and 21 and up; for them the step still runs but
     * invoke reports COROUTINE_SUSPENDED no matter what the step returned.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        val task = create(value, completion) as SuspendTask
        return when (caseIndex) {
            in 0..14, 16, 18, 19 -> task.invokeSuspend(Result.success(Unit))
            else -> {
                // These bodies never return a value.
                task.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
        }
    }

    /** Starts [block] with this task as its continuation; returns its value or [COROUTINE_SUSPENDED]. */
    private fun suspendStep(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Dispatches on caseIndex first and then on label. In every case, a failure passed into result
     * is rethrown through getOrThrow before any other work, including a cancellation delivered
     * while suspended.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Fails fast when the scope given to invoke carries no TransactionElement.
                        // The argument block is therefore only ever started inside such a context.
                        if ((receiver as CoroutineScope).coroutineContext[TransactionElement.Key] == null) {
                            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                        }
                        // The block gets this task as its continuation, so its value or
                        // COROUTINE_SUSPENDED is returned as is. When the block later resumes this
                        // task, label 1 simply returns the delivered value.
                        label = 1
                        (argument as Function1<Continuation<Any?>, Any?>).invoke(this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                // The callback to run once the tracker's changes have loaded, whether loading
                // succeeds or fails.
                val onComplete = argument as Function0<*>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val tracker = receiver as ChangeTracker
                            // Label is set before the call. A resumption that arrives while
                            // loadChanges is still running can then find the correct branch.
                            label = 1
                            if (suspendStep { ChangeTracker.loadChanges(tracker) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // onComplete runs once on every path. It runs here when loadChanges
                            // throws synchronously, in step 1 when the resumed result is a
                            // failure, and after the steps on success. The exception is rethrown
                            // afterwards.
                            onComplete()
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            onComplete()
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only on success: either loadChanges finished without suspending, or the
                // resumed result was not a failure.
                onComplete()
                Unit
            }
            2 -> {
                // Sends Unit and reports a failure as a closed result.
                val outcome: Result<Unit> = when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Any exception from send, whether thrown at once or delivered on resume,
                        // is caught and becomes a closed ChannelResult instead of escaping. The
                        // caller therefore always gets a ChannelResult.
                        val channel = argument as SendChannel<Unit>
                        try {
                            label = 1
                            if (suspendStep { channel.send(Unit) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (outcome.isFailure) {
                    // exceptionOrNull is never null here because isFailure was checked, so the
                    // closed result always carries the cause.
                    ChannelResult.closed<Unit>(outcome.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Registers the delivered token through the receiver's authRepository API
                        // client. The body finishes with Unit once the request completes, or
                        // rethrows its failure.
                        val authRepository = (receiver as MeldaNorFcmService).authRepository
                        val token = argument as String
                        label = 1
                        if (suspendStep { authRepository.apiClient.registerFcmToken(token) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val api = receiver as MigrationApi
                        val migrations = argument as List<*>
                        label = 1
                        // Runs the whole migration list against the API in one suspending call and
                        // completes with Unit.
                        if (suspendStep { MigrationRunner.runAll(migrations, api) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = receiver as Function2<Any?, Continuation<Any?>, Any?>
                        // Only the wrapped value reaches the block, not the StoredData holder. The
                        // block's own return value, or COROUTINE_SUSPENDED, becomes this step's
                        // result.
                        val value = (argument as StoredData).value
                        label = 1
                        block.invoke(value, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as StoreScope
                        val engine = argument as StoreEngine
                        label = 1
                        // Runs the engine inside the given store scope and completes with Unit
                        // when that call returns.
                        if (suspendStep { StoreEngine.runInScope(engine, scope) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            7 -> {
                // The actor supplies the message counter, the queue, the consumer task and the
                // scope whose Job is checked on each turn of the loop.
                val actor = argument as MessageActor
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The counter must be positive on entry, because the loop below handles at
                        // least one message before it decrements.
                        if ((actor.remainingMessages as MessageCounter).count.get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // On resume from queue.receive, the consumer that was parked in receiver
                        // is read back, and the received message arrives as result.
                        val consume = receiver as SuspendTask
                        val message = result.getOrThrow()
                        // Clears receiver before handing the message on. The parked consumer is
                        // not kept alive while the message is being handled.
                        receiver = null
                        label = 2
                        if (consume.invoke(message, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Same exit test as the loop condition. For example, with a count of 1 the
                        // decrement gives 0 and the body ends after this single message.
                        if ((actor.remainingMessages as MessageCounter).count.decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        result.getOrThrow()
                        if ((actor.remainingMessages as MessageCounter).count.decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Handles queued messages until none remain.
                do {
                    (actor.scope as CoroutineScope).coroutineContext.ensureActive()
                    // The consumer and queue are read from the actor on every turn instead of
                    // being held across suspensions.
                    val consume = actor.consumeMessage as SuspendTask
                    val queue = actor.messageQueue as ReceiveChannel<Any?>
                    // Parks the consumer in receiver for the label 1 branch, which needs it if
                    // receive suspends.
                    receiver = consume
                    label = 1
                    val message = suspendStep { queue.receive() }
                    if (message === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    receiver = null
                    label = 2
                    // The consumer handles the message with this task as its continuation. A
                    // suspension resumes at label 2, which performs the decrement skipped here.
                    if (consume.invoke(message, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } while ((actor.remainingMessages as MessageCounter).count.decrementAndGet() != 0)
                Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = receiver as Function2<Any?, Continuation<Any?>, Any?>
                        val payload = argument as EventPayload
                        label = 1
                        // Hands the payload straight to the block and returns the block's value or
                        // COROUTINE_SUSPENDED.
                        block.invoke(payload, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = receiver as Function2<Any?, Continuation<Any?>, Any?>
                        // Passes the ref's element as it is at first entry. Later changes to the
                        // ref are not seen by the block.
                        val value = (argument as Ref.ObjectRef<Any?>).element
                        label = 1
                        block.invoke(value, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = receiver as Function2<Any?, Continuation<Any?>, Any?>
                        val payload = argument as StatePayload
                        label = 1
                        // Passes the state payload unchanged. A resumption at label 1 returns
                        // whatever value the block delivers.
                        block.invoke(payload, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as ProducerScope<Any?>
                        val flow = argument as ChannelFlow<Any?>
                        label = 1
                        // Forwards each element of the upstream flow into the producer's channel.
                        // send suspends when the channel is full, and the body completes with Unit
                        // when the flow finishes.
                        if (suspendStep { flow.collect { scope.send(it) } } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = receiver as FlowCollector<Any?>
                        val flow = argument as ChannelFlowOperator<Any?, Any?>
                        label = 1
                        // Collects the operator flow straight into the collector supplied at
                        // invoke time.
                        if (suspendStep { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = receiver
                        val collector = argument as FlowCollector<Any?>
                        label = 1
                        // Emits the single value held in receiver, which create took from the
                        // invoke value, into the collector held in argument.
                        if (suspendStep { collector.emit(value) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = receiver as EventSource
                        // Wraps the state holder in a StateCallback with mode 13 and observes the
                        // event source until that observation returns.
                        val callback = StateCallback(13, argument as StateHolder)
                        label = 1
                        if (suspendStep { SourceObserver.observe(source, callback) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sessionScope = receiver as SessionScope
                        val host = argument as PlatformHost
                        // Keeps the session scope in receiver across the suspension, although no
                        // later branch reads it.
                        receiver = sessionScope
                        label = 1
                        // Starts an input session and stays suspended until cancelled.
                        val outcome = suspendStep {
                            suspendCancellableCoroutine<Nothing> { continuation ->
                                val state = host.inputState
                                val buffer = state.buffer
                                // The buffer is prepared before the session that wraps it is
                                // published through activeSession.
                                buffer.prepare()
                                state.activeSession.set(InputSession(state, buffer))
                                // Only cancellation ends this wait, because the continuation is
                                // never resumed. The CancellationCallback then gets the scope and
                                // host to tear the session down.
                                continuation.invokeOnCancellation(CancellationCallback(10, sessionScope, host))
                            }
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if the wait returns normally, which a suspension of type Nothing
                // cannot do.
                throw KotlinNothingValueException()
            }
            16 -> {
                val host = receiver as CompositionHost
                val view = argument as View
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            label = 1
                            // Waits for the first stateFlow value that satisfies the predicate.
                            if (suspendStep { host.stateFlow.first(StatePredicate(2, null, 0)) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // Clears the view's composition context tag only while it still points
                            // to this host. A context that some other host installed on the view
                            // in the meantime is left alone.
                            if (CompositionViews.compositionContextOf(view) == host) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            if (CompositionViews.compositionContextOf(view) == host) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The same conditional clear runs after success. The tag is therefore released on
                // every exit path: immediate failure, failure on resume, or normal completion.
                if (CompositionViews.compositionContextOf(view) == host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as Flow<Any?>
                        // Each value of the flow goes to a CollectorAdapter in mode 6 bound to the
                        // window. If the collection ever returns, the body throws
                        // KotlinNothingValueException.
                        val collector = CollectorAdapter(6, argument as PlatformWindow)
                        label = 1
                        if (suspendStep { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            18 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as CoroutineScope
                    }
                    1 -> {
                        scope = receiver as CoroutineScope
                        result.getOrThrow()
                        // On resume after a frame, this branch does the same anchor check as the
                        // loop body, then drops into the loop to wait for the next frame.
                        val popup = argument as PopupView
                        // locationOnScreen still holds the last known anchor position.
                        // getLocationOnScreen overwrites it in place, so the old coordinates must
                        // be read first. For example, old (100, 200) and new (100, 210) trigger
                        // updatePosition, while an unchanged position does not.
                        val location = popup.locationOnScreen
                        if (popup.isAttachedToWindow) {
                            val oldX = location[0]
                            val oldY = location[1]
                            popup.anchorView.getLocationOnScreen(location)
                            if (oldX != location[0] || oldY != location[1]) {
                                popup.updatePosition()
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Every frame, repositions the popup when its anchor moved on screen.
                while (scope.isActive) {
                    // Waits on a frame callback that does nothing, so the loop wakes once per
                    // frame.
                    val onFrame = PopupFrameCallback.NONE
                    receiver = scope
                    label = 1
                    if (context[AnimationPolicy.Key] != null) {
                        throw ClassCastException()
                    }
                    // The frame clock is taken from this task's context on every turn.
                    val clock = FrameClocks.clockOf(context)
                    if (suspendStep { clock.awaitFrame(onFrame) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val popup = argument as PopupView
                    val location = popup.locationOnScreen
                    // A detached popup is skipped for this frame but still polled on later frames
                    // while the scope is active.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Waits for one frame through a FrameCallback wrapping FrameAction(28)
                        // before looking for text events.
                        val action = FrameAction(28)
                        label = 1
                        val clock = FrameClocks.clockOf(context)
                        if (suspendStep { clock.awaitFrame(FrameCallback(0, action)) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With no event flow the body ends right after that frame with Unit.
                val events = (receiver as TextInteractions).eventFlow()
                if (events != null) {
                    val collector = CollectorAdapter(7, argument as TextEventHandler)
                    // From here the body returns COROUTINE_SUSPENDED whatever collect returned. A
                    // resumption at label 2 only rethrows a failure or throws
                    // KotlinNothingValueException.
                    label = 2
                    suspendStep { events.collect(collector) }
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
            20 -> {
                val blink = argument as BlinkState
                // Saves the entry label, because label is reassigned inside the try while the
                // branches below still need to know where this call resumed.
                val entry = label
                when (entry) {
                    0 -> {
                        result.getOrThrow()
                        // A still-running earlier blink job is cancelled and joined, so two
                        // blinkers never drive the same alpha.
                        val previousJob = receiver as Job?
                        if (previousJob != null) {
                            label = 1
                            previousJob.cancel(null)
                            if (suspendStep { previousJob.join() } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    // For labels 2 to 4, getOrThrow is delayed until inside the try. A
                    // cancellation delivered at those points also reaches the catch and hides the
                    // cursor.
                    2, 3, 4 -> Unit
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Shows, then toggles every 500 ms; hides again when stopped by an error or cancellation.
                try {
                    when (entry) {
                        0, 1 -> {
                            // The cursor is shown first. When animation is off, it stays visible
                            // until the job is cancelled.
                            blink.alpha.update(1.0f)
                            if (!blink.animate) {
                                label = 2
                                suspendStep { awaitCancellation() }
                                return COROUTINE_SUSPENDED
                            }
                            label = 3
                            if (suspendStep { delay(500L) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        2 -> {
                            result.getOrThrow()
                            throw KotlinNothingValueException()
                        }
                        // Resumed after the visible half-period; control falls into the loop,
                        // which hides the cursor next.
                        3 -> result.getOrThrow()
                        else -> {
                            // Label 4: resumed after the hidden half-period, so the cursor is
                            // shown again and the next 500 ms wait starts.
                            result.getOrThrow()
                            blink.alpha.update(1.0f)
                            label = 3
                            if (suspendStep { delay(500L) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Alternates hidden and visible every 500 ms. For example: shown at 0 ms,
                    // hidden at 500, shown at 1000, hidden at 1500. Each wait sets label first, so
                    // a resumption re-enters at the right phase.
                    do {
                        blink.alpha.update(0.0f)
                        label = 4
                        if (suspendStep { delay(500L) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        blink.alpha.update(1.0f)
                        label = 3
                    } while (suspendStep { delay(500L) } !== COROUTINE_SUSPENDED)
                    COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // Hides the cursor on any exit, including cancellation, before the error
                    // propagates.
                    blink.alpha.update(0.0f)
                    throw e
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val node = receiver as TextNode
                        val request = argument as TextInputRequest
                        label = 1
                        // Starts an input session for the node with the request. The body then
                        // returns COROUTINE_SUSPENDED whatever the start call returned.
                        suspendStep { InputSessions.start(node, request) }
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        // A resumption here only rethrows a failure from the session or throws
                        // KotlinNothingValueException.
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
