/*
 * Runs one piece of suspending UI or data work, chosen by the integer kind and applied to the
 * target object given at construction. invoke casts the target to the type that kind expects and
 * calls the matching runCase method, so a kind paired with a target of another type fails with a
 * ClassCastException before any work runs. Kinds 0 and 7 also cast the argument, and kind 7 takes
 * its scope from it. Several cases update a view model's state flow in two writes: a busy flag
 * first, then the result with the flag cleared.
 */
package app.ui

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.room.util.performSuspending
import app.billing.BillingRepository
import app.billing3.AcceptInviteViewModel
import app.billing3.TeamMembersViewModel
import app.billing3.TeamViewModel
import app.compose.ComposeScope
import app.input.PointerInputNode
import app.list.ChannelOwner
import app.load.loadAll
import app.notes.ui.HistoryUiState
import app.notes.ui.HistoryViewModel
import app.notes.ui.MainViewModel
import app.notes.ui.NotesSyncTask
import app.selection.SelectionModel
import app.sync.SyncSession
import app.ui.content.ContentNode
import app.view.AppViewModel
import app.view.CredentialsFound
import app.view.NoCredentials
import app.widget.FrameDriver
import app.widget.FrameRequestImpl
import app.widget.InteractionCollector
import app.widget.InteractionTracker
import app.widget.LoadableView
import app.widget.ScrollingState
import app.widget.StatementBlock
import dao.NoteHistoryDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * index is read only by runCase12; target is read, never reassigned, in this class.
 */
class WorkContinuation(
    private val kind: Int,
    private var target: Any?,
    private val index: Int = 0,
) {

    // Runs the work selected by kind; any value above 19 falls through to the last one.
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(argument: Any?): Any? =
        when (kind) {
            // The argument is cast to non-null Any and then ignored, so a null argument throws
            // even though the work reads only target.
            0 -> runCase0(argument as Any)
            1 -> runCase1(target as suspend () -> Unit)
            2 -> runCase2(target as b1.d1_2)
            3 -> runCase3(target as BillingRepository)
            4 -> runCase4(target as InteractionTracker)
            5 -> runCase5(target as LoadableView)
            6 -> runCase6(target as FrameDriver)
            7 -> runCase7(argument as CoroutineScope)
            8 -> runCase8(target as ChannelOwner)
            9 -> runCase9(target as ContentNode)
            10 -> runCase10(target as MainViewModel)
            11 -> runCase11(target as HistoryViewModel)
            12 -> runCase12(target as SelectionModel)
            13 -> runCase13(target as AcceptInviteViewModel)
            14 -> runCase14(target as TeamViewModel)
            15 -> runCase15(target as TeamMembersViewModel)
            16 -> runCase16(target as ComposeScope)
            17 -> runCase17(target as ScrollingState)
            18 -> runCase18(target as SyncSession)
            19 -> runCase19(target as PointerInputNode)
            else -> runCase20(target as AppViewModel)
        }

    suspend fun runCase0(unused: Any) {
        val steps = target as WorkerDependencies
        // A null step ends the work silently; otherwise the pair gives the position and the
        // adjustment for seek.
        val item = steps.nextStep() ?: return
        val position = item.first
        val adjustment = item.second
        // A missing window also returns early, but only after nextStep has already been called.
        val window = steps.window ?: return
        window.seek(position, adjustment)
    }

    suspend fun runCase1(continuation: suspend () -> Unit) {
        continuation()
    }

    suspend fun runCase2(transitionState: b1.d1_2) {
        transitionState.p()
    }

    suspend fun runCase3(repo: BillingRepository) {
        // The three calls run in order, each after the previous one returns, so an exception from
        // one skips the rest.
        repo.getCreditPrices()
        repo.getSubscriptionPrices()
        repo.queryPurchases()
    }

    suspend fun runCase4(tracker: InteractionTracker) {
        // The three empty references are handed to the collector, so values can carry over from
        // one event to the next; collect suspends until the flow ends or the coroutine is
        // cancelled.
        val first = Ref.ObjectRef<Any?>()
        val second = Ref.ObjectRef<Any?>()
        val third = Ref.ObjectRef<Any?>()
        tracker.source.events.collect(InteractionCollector(first, second, third, tracker, 0))
    }

    suspend fun runCase5(target: LoadableView) {
        target.loadAll(null)
    }

    // Waits for a wake-up, then keeps dispatching the pending frame request once per frame.
    suspend fun runCase6(driver: FrameDriver) {
        driver.wakeups?.receive()
        while (true) {
            // The request is checked before a frame is awaited, so no frame is awaited when
            // nothing is pending. The safe call skips dispatch if the request is null by the time
            // the frame arrives.
            if (driver.request != null) {
                withFrameMillis(FrameCallback(28))
                (driver.request as FrameRequestImpl?)?.dispatch()
            }
            // Each pass ends by waiting for the next wake-up, so at most one dispatch happens per
            // wake-up.
            driver.wakeups?.receive()
        }
    }

    suspend fun runCase7(scope: CoroutineScope) {
        // isActive is checked only between frames, so after cancellation the loop stops once the
        // frame it is waiting on is done.
        while (scope.isActive) {
            withFrameNanos(FrameCallback(28))
        }
    }

    suspend fun runCase8(owner: ChannelOwner): Any? =
        coroutineScope(ChannelReader(owner.channel, null, 7))

    suspend fun runCase9(node: ContentNode) {
        val ref = Ref.ObjectRef<Any?>()
        node.source.events.collect(ContentCollector(2, ref, node))
    }

    suspend fun runCase10(vm: MainViewModel) {
        // Setting isLoading before the fetch lets observers see it for the whole call. A failed
        // fetch becomes an empty list, so recentNotes is cleared rather than an error being shown.
        vm.uiState.value = vm.uiState.value.copy(isLoading = true)
        val r = vm.repository.fetchNotes()
        val notes = r.getOrNull() ?: emptyList()
        // uiState.value is read again after the fetch, so fields changed during it are kept.
        vm.uiState.value = vm.uiState.value.copy(
            recentNotes = notes,
            isLoading = false,
        )
    }

    suspend fun runCase11(target: HistoryViewModel) {
        performSuspending((target.repository.secondary as NoteHistoryDao).database, false, true, StatementBlock(3))
        // The state resets to a fresh HistoryUiState only after performSuspending returns, so an
        // exception leaves the old state in place.
        target.uiState.value = HistoryUiState()
    }

    suspend fun runCase12(model: SelectionModel) {
        model.select(index)
    }

    suspend fun runCase13(vm: AcceptInviteViewModel) {
        vm.uiState.value = vm.uiState.value.copy(isAccepting = true)
        val r = vm.repository.acceptInvite(vm.token)
        val valueOrNull = r.getOrNull()
        // errorMessage becomes null when the failure has no message, and also when acceptInvite
        // succeeds with a null value.
        if (valueOrNull != null) vm.uiState.value = vm.uiState.value.copy(isAccepting = false, acceptedTeamId = valueOrNull)
        else vm.uiState.value = vm.uiState.value.copy(isAccepting = false, errorMessage = r.exceptionOrNull()?.message)
    }

    suspend fun runCase14(vm: TeamViewModel) {
        vm.events.emit(Unit)
    }

    suspend fun runCase15(vm: TeamMembersViewModel) {
        vm.uiState.value = vm.uiState.value.copy(isLoading = true)
        val r = vm.repository.getTeamMembers(vm.teamId)
        // Only one branch runs, and both clear isLoading.
        r.onSuccess { vm.uiState.value = vm.uiState.value.copy(members = it.members, pendingInvites = it.pendingInvites, isLoading = false) }
         .onFailure { vm.uiState.value = vm.uiState.value.copy(isLoading = false, errorMessage = it.message) }
    }

    suspend fun runCase16(animator: ComposeScope) {
        @Suppress("UNCHECKED_CAST")
        val state = animator.animator as AnimationState<Float, AnimationVector1D>
        // The spring stops once the value settles within 0.5 of 0, so no time is spent on sub-unit
        // motion.
        state.animateTo(
            0f,
            spring(stiffness = 400f, visibilityThreshold = 0.5f),
            sequentialAnimation = true,
        )
    }

    // Scrolls the remaining distance up to the maximum offset.
    suspend fun runCase17(state: ScrollingState) {
        // Example: maxOffset 500 and offset 120 give a scroll of 380. If offset is already 500 the
        // delta is 0, and if offset exceeds maxOffset the delta is negative.
        state.animateScrollBy((state.maxOffset.intValue - state.offset.intValue).toFloat(), SpringSpec())
    }

    suspend fun runCase18(store: SyncSession) {
        // The call returns only after the NotesSyncTask block and all coroutines it starts have
        // finished.
        coroutineScope(NotesSyncTask(store, null, 8))
    }

    suspend fun runCase19(node: PointerInputNode) {
        val handler: PointerInputEventHandler = node.handler
        // Inside with, node.invoke() can resolve to the handler's extension member, which then
        // runs with the node as its receiver.
        with(handler) { node.invoke() }
    }

    suspend fun runCase20(vm: AppViewModel) {
        val saved = vm.credentialStore.loadSavedCredentials()
        // Only the username from the saved credentials is kept; a null result maps to
        // NoCredentials.
        vm.credentials.value = if (saved != null) CredentialsFound(saved.username) else NoCredentials
        // loading is cleared only after credentials are set, so it stays true if
        // loadSavedCredentials throws.
        vm.loading.value = false
    }
}
