/*
 * Runs one of several suspend bodies on request, picked by the integer `kind` given at
 * construction, and casts the stored `target` and `argument` to the types that body needs. The
 * bodies cover gesture and animation steps, a snackbar timeout, flow collection into UI state, and
 * view-model operations that set a loading state, call a repository and then write a success or
 * error state. The class keeps no state of its own beyond the three constructor values, and every
 * effect lands on objects reached through them or through the scope passed to `run`. A caller
 * builds an instance with the right pairing of kind and values and then calls `run` from a
 * coroutine.
 */
package app.ui

import android.os.Build
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.account.AccountSessionViewModel
import chat.ChatUiState
import chat.ChatViewModel
import detail.SendViewModel
import events.EventHub
import events.StateCollector
import app.ui.content.i6_2
import app.ui.content.o6
import app.ui.content.y6_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import model.NoteDraft
import notes.NoteListState
import notes.NoteListViewModel
import notes.NoteUiState
import notes.NoteViewModel
import notes.SendError
import notes.SendUiState
import notes.Sending
import notes.Sent
import reply.ReplyUiState
import reply.ReplyViewModel

/**
 * One of several coroutine bodies, chosen by [kind]; [target] and [argument] hold the values the body works on.
 */
internal class TaskCoroutine(
    val target: Any? = null,
    val argument: Any? = null,
    val kind: Int
) {
    /**
     * Returns whatever the chosen branch yields: mostly Unit, the classifier callback's result or
     * null for kind 0, and the received channel value for kind 7. A target or argument of the
     * wrong type fails at its cast with ClassCastException.
     */
    suspend fun run(coroutineScope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val classifier = target as TextClassifier?
            if (classifier == null) {
                null
            } else {
                val textClassifier =
                    argument as suspend (TextClassifier) -> Any?
                textClassifier.invoke(classifier)
            }
        }
        1 -> {
            val clipboard = target as x3.b1_2
            val text = argument as h4.g_2
            val entry = h1.d_2.a(text)
            (clipboard as x3.h_2).a(entry)
            Unit
        }
        2 -> {
            val source = target as g1.i
            val interaction = argument as g1.f
            source.a(interaction)
            Unit
        }
        3 -> {
            val source = target as g1.i
            val interaction = argument as g1.g_2
            source.a(interaction)
            Unit
        }
        4 -> {
            val controller = target as d4.c_2
            val release = argument as Runnable
            val animation = controller.f
            // The current value of animation.b is negated and passed back to animation.b(...), and
            // only after that is the boolean state cleared and `release` run.
            animation.b(0.0f - animation.b)
            (controller.c.A as MutableState<Boolean>).value = false
            release.run()
            Unit
        }
        5 -> {
            val source = argument as e2.a_2
            source.e0.a.collect(TaskCollector(1, source, coroutineScope))
        }
        6 -> {
            val animatable = (target as e2.g_2).c as Animatable<Float, *>
            animatable.animateTo(0.0f, argument as AnimationSpec<Float>)
            Unit
        }
        7 -> {
            // The helper job is launched as a child of the given scope before the receive starts,
            // so it runs alongside the wait.
            val job = coroutineScope.launch(block = LaunchedTask(2, null))
            try {
                (argument as Channel<*>).receive() as f1.f1_2
            } finally {
                // Cancelling in finally ends the helper job whether receive returns a value,
                // throws, or is cancelled.
                job.cancel()
            }
        }
        8 -> {
            val node = argument as f1.l1_2
            try {
                // Each turn receives one event, reads two values from node.H and hands all of them
                // with node and node.A to f1.l1_2.a; the loop checks for cancellation only between
                // turns.
                while (coroutineScope.coroutineContext.isActive) {
                    val event = (node.L as Channel<*>).receive() as f1.f1_2
                    val first = (node.H as t4.c_2).V(f1.e1_2.a)
                    val second = (node.H as t4.c_2).V(f1.e1_2.b)
                    f1.l1_2.a(
                        node,
                        node.A as f1.p2_2,
                        event,
                        first,
                        second
                    )
                }
            } finally {
                // Cleared even when the loop ends by cancellation, so node.M never keeps pointing at
                // a finished loop.
                node.M = null
            }
            Unit
        }
        9 -> {
            val scrollable = target as f1.p2_2
            val block = argument as suspend Any?.() -> Unit
            // The block runs at MutatePriority.UserInput rather than the default priority.
            scrollable.f(MutatePriority.UserInput, block)
            Unit
        }
        10 -> {
            val step = target as f1.w_2
            // The sign flips when step.b is set, so the same magnitude step.a is applied in the opposite
            // direction.
            val sign = if (step.b) -1.0f else 1.0f
            (argument as f1.i2_2).D0.b(t4.q_2.f(sign, step.a), false)
            Unit
        }
        11 -> {
            (target as Job).join()
            (argument as f1.p1_2).e()
            Unit
        }
        12 -> {
            val node = target as f2.s2_2
            val values = argument as f2.p2_2
            node.a = values.a
            node.b = values.b
            // c and d are crossed over here: node.c takes values.d and node.d takes values.c.
            node.c = values.d
            node.d = values.c
            // All four fields are assigned first so that node.b() sees the new values.
            node.b()
            Unit
        }
        13 -> {
            val node = target as f2.s2_2
            val interaction = argument as g1.h_2
            node.a(interaction)
            Unit
        }
        14 -> {
            val state = target as i6_2
            val dragging = state.m
            // The flag is true only while the scoped block runs; coroutineScope returns after the
            // block and all its children finish, and the flag is reset after that.
            dragging.value = true
            coroutineScope(
                d1.g1_2(MutatePriority.UserInput, state.r, argument as a1.c0_2, state.q, null)
            )
            dragging.value = false
            Unit
        }
        15 -> {
            val snackbarData = target as o6?
            if (snackbarData == null) {
                Unit
            } else {
                val accessibilityManager = argument as x3.f?
                val original = when (snackbarData.a.b.ordinal) {
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
                // The accessibility service may ask for a longer display time
                var timeout = Long.MAX_VALUE
                if (accessibilityManager != null) {
                    val manager = (accessibilityManager as x3.g_2).a
                    // Only an original below Int.MAX_VALUE can go through toInt() without change,
                    // so on API 29 or later a 10000 ms base is passed to x3.u0_2.a. If that call
                    // returns Int.MAX_VALUE, timeout keeps its Long.MAX_VALUE start value.
                    if (original < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                        val recommended = x3.u0_2.a(manager, original.toInt(), 3)
                        if (recommended != Int.MAX_VALUE) {
                            timeout = recommended.toLong()
                        }
                    } else {
                        timeout = original
                    }
                } else {
                    timeout = original
                }
                delay(timeout)
                val continuation = snackbarData.b
                // A continuation can be resumed only once, so Dismissed is sent only while it is
                // still active.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(y6_2.Dismissed))
                }
                Unit
            }
        }
        16 -> {
            // A new list is made on every run and handed to the collector together with the state.
            val interactions = ArrayList<Any?>()
            val source = target as g1.i
            val state = argument as MutableState<*>
            source.a.collect(TaskCollector(4, interactions, state))
        }
        17 -> {
            val flow = target as Flow<*>
            // This local shadows the `target` property for the rest of the branch.
            val target = argument as i2.q1_2
            flow.collect(i2.u2_2(target, 1))
            Unit
        }
        18 -> {
            val hub = target as EventHub
            val callback = argument as () -> Unit
            hub.events.collect(StateCollector(0, callback))
        }
        19 -> {
            val hub = target as EventHub
            val state = argument as MutableState<*>
            hub.events.collect(StateCollector(1, state))
        }
        20 -> {
            val draft = argument as NoteDraft
            val viewModel = target as SendViewModel
            val uiState = viewModel.uiState
            // Sending is published before the repository call, so observers see it for as long as
            // the send is running.
            uiState.value = SendUiState.copyOf(uiState.value, false, null, Sending, 7)
            val result = viewModel.repository.sendSelfMessage(a1.a_2.A(draft.text, draft.footer), draft.title)
            // A Result is either success or failure, so exactly one of the Sent and SendError
            // updates below runs.
            result.onSuccess {
                uiState.value = SendUiState.copyOf(uiState.value, false, null, Sent, 7)
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                // A failure without a message still produces an error state, with the text
                // "Failed".
                val message = error.message ?: "Failed"
                uiState.value = SendUiState.copyOf(uiState.value, false, null, SendError(message), 7)
            }
            Unit
        }
        21 -> {
            val viewModel = argument as NoteListViewModel
            val uiState = viewModel.uiState
            val notes = viewModel.repository.loadNoteHistory()
            uiState.value = NoteListState(notes)
            Unit
        }
        22 -> {
            val viewModel = target as NoteViewModel
            val uiState = viewModel.uiState
            uiState.value = NoteUiState(null, null, 30)
            val result = viewModel.repository.fetchNoteContent(argument as String, null)
            result.onSuccess { note ->
                uiState.value = NoteUiState(note, null, 27)
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                var message = error.message
                // The checks run in order, so a message holding both "410" and "404" gets the
                // expiry text. For example, "HTTP 404" becomes "Note not found.", and any other
                // non-null message is kept as it is.
                if (message != null && message.contains("410")
                    || message != null && message.contains("expired")
                ) {
                    message = "This note has expired or been destroyed."
                } else if (message != null && message.contains("404")) {
                    message = "Note not found."
                } else if (message == null) {
                    message = "Something went wrong."
                }
                uiState.value = NoteUiState(null, message, 15)
            }
            Unit
        }
        23 -> {
            val viewModel = target as AccountSessionViewModel
            val navigator = argument as c6.p_2
            // The collector gets both the navigator and the view model, so each event can reach
            // either of them.
            viewModel.events.collect(TaskCollector(5, navigator, viewModel))
        }
        24 -> {
            (target as AccountSessionViewModel).sessionManager.clear()
            (argument as () -> Unit).invoke()
        }
        25 -> {
            val viewModel = target as ReplyViewModel
            val uiState = viewModel.uiState
            uiState.value = ReplyUiState.copyOf(
                uiState.value, null, null, false, null, null, null, true, 255
            )
            // The input is read after the first update, which is the same input that was shown
            // while the write was pending.
            val result = viewModel.repository.writeStreamMessage(viewModel.streamId, uiState.value.input, argument as String)
            val error = result.exceptionOrNull()
            if (error == null) {
                // On success the input is set to the empty string and the pending flag goes back
                // to false.
                uiState.value = ReplyUiState.copyOf(
                    uiState.value, null, null, false, null, "", null, false, 191
                )
                // This launch uses viewModelScope rather than the scope passed to `run`, so the
                // new job is not a child of this coroutine.
                viewModel.viewModelScope.launch(block = LaunchedTask(viewModel, null, 15))
            } else {
                uiState.value = ReplyUiState.copyOf(
                    uiState.value, null, null, false, error.message, null, null, false, 223
                )
            }
            Unit
        }
        26 -> {
            val viewModel = target as ChatViewModel
            val repository = viewModel.repository
            val query = argument as String
            // Query results are collected into a StateCollector built around the view model.
            t5.o_2(FlowTask(repository, query, null, 7)).collect(StateCollector(3, viewModel))
            Unit
        }
        27 -> {
            val uiState = argument as State<*>
            // An empty list is skipped so that the index never becomes -1; with 5 messages the
            // scroll goes to index 4.
            if ((uiState.value as ChatUiState).messages.isNotEmpty()) {
                val listState = target as k1.p_2
                val lastIndex = (uiState.value as ChatUiState).messages.size - 1
                // The scroll runs at MutatePriority.Default.
                listState.b(MutatePriority.Default, k1.m_2(listState, lastIndex, null))
            }
            Unit
        }
        28 -> {
            la.a0_2.f(target as m1.h_2, argument as f1.h_2)
            Unit
        }
        else -> {
            // Any kind outside 0 to 28, including a negative one, ends up here.
            val pointerScope = target as q3.z_2
            val callbacks = argument as TapCallbacks
            f1.y2_2.d(pointerScope, null, GestureTask(callbacks, 2), 7)
            Unit
        }
    }
}
