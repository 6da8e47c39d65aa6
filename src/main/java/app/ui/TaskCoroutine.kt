package app.ui

import android.os.Build
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import chat.ChatUiState
import chat.ChatViewModel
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
import notes.SendViewModel
import notes.Sending
import notes.Sent
import reply.ReplyUiState
import reply.ReplyViewModel
import reply.SessionViewModel

/**
 * One of several coroutine bodies, chosen by [index]; [obj1] and [obj2] hold the values the body works on.
 */
internal class TaskCoroutine(
    val obj1: Any? = null,
    val obj2: Any? = null,
    val index: Int
) {
    suspend fun run(coroutineScope: CoroutineScope): Any? = when (index) {
        0 -> {
            // A null classifier ends with null and the suspending block is never invoked.
            val classifier = obj1 as TextClassifier?
            if (classifier == null) {
                null
            } else {
                val textClassifier =
                    obj2 as suspend (TextClassifier) -> Any?
                textClassifier.invoke(classifier)
            }
        }
        1 -> {
            val clipboard = obj1 as x3.b1_2
            val text = obj2 as h4.g_2
            val entry = h1.d_2.a(text)
            (clipboard as x3.h_2).a(entry)
            Unit
        }
        2 -> {
            val source = obj1 as g1.i
            val interaction = obj2 as g1.f
            source.a(interaction)
            Unit
        }
        3 -> {
            val source = obj1 as g1.i
            val interaction = obj2 as g1.g_2
            source.a(interaction)
            Unit
        }
        4 -> {
            val controller = obj1 as d4.c_2
            val release = obj2 as Runnable
            val animation = controller.f
            // Passes the negated current value of the animation before the flag is cleared and the
            // release callback runs.
            animation.b(0.0f - animation.b)
            (controller.c.A as MutableState<Boolean>).value = false
            release.run()
            Unit
        }
        5 -> {
            val source = obj2 as e2.a_2
            source.e0.a.collect(TaskCollector(1, source, coroutineScope))
        }
        6 -> {
            val animatable = (obj1 as e2.g_2).c as Animatable<Float, *>
            animatable.animateTo(0.0f, obj2 as AnimationSpec<Float>)
            Unit
        }
        7 -> {
            val job = coroutineScope.launch(block = LaunchedTask(2, null))
            try {
                (obj2 as Channel<*>).receive() as f1.f1_2
            } finally {
                // The launched job only lives while waiting for one event from the channel; it is
                // cancelled whether receive returns or throws.
                job.cancel()
            }
        }
        8 -> {
            val l1 = obj2 as f1.l1_2
            try {
                // Each pass reads both e1_2 values fresh for every event instead of once before
                // the loop.
                while (coroutineScope.coroutineContext.isActive) {
                    val event = (l1.L as Channel<*>).receive() as f1.f1_2
                    val first = (l1.H as t4.c_2).V(f1.e1_2.a)
                    val second = (l1.H as t4.c_2).V(f1.e1_2.b)
                    f1.l1_2.a(
                        l1,
                        l1.A as f1.p2_2,
                        event,
                        first,
                        second
                    )
                }
            } finally {
                // Cleared even when the loop ends by cancellation, so l1.M never keeps pointing at
                // a finished loop.
                l1.M = null
            }
            Unit
        }
        9 -> {
            val p2 = obj1 as f1.p2_2
            val block = obj2 as suspend Any?.() -> Unit
            p2.f(MutatePriority.UserInput, block)
            Unit
        }
        10 -> {
            val w = obj1 as f1.w_2
            // The sign flips when w.b is set, so the same magnitude w.a is applied in the opposite
            // direction.
            val sign = if (w.b) -1.0f else 1.0f
            (obj2 as f1.i2_2).D0.b(t4.q_2.f(sign, w.a), false)
            Unit
        }
        11 -> {
            (obj1 as Job).join()
            (obj2 as f1.p1_2).e()
            Unit
        }
        12 -> {
            val target = obj1 as f2.s2_2
            val values = obj2 as f2.p2_2
            target.a = values.a
            target.b = values.b
            // c and d are crossed over here: target.c takes values.d and target.d takes values.c.
            target.c = values.d
            target.d = values.c
            // Called only after all four fields are assigned, so it sees a complete set of values.
            target.b()
            Unit
        }
        13 -> {
            val target = obj1 as f2.s2_2
            val interaction = obj2 as g1.h_2
            target.a(interaction)
            Unit
        }
        14 -> {
            val state = obj1 as i6_2
            // The dragging flag is raised before the scoped work starts and lowered only when it
            // finishes normally; if it throws, the flag stays true.
            val dragging = state.m
            dragging.value = true
            coroutineScope(
                d1.g1_2(MutatePriority.UserInput, state.r, obj2 as a1.c0_2, state.q, null)
            )
            dragging.value = false
            Unit
        }
        15 -> {
            val snackbarData = obj1 as o6?
            if (snackbarData == null) {
                Unit
            } else {
                val accessibilityManager = obj2 as x3.f?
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
                    // Durations of Int.MAX_VALUE or more, or any duration before API 29, are used
                    // unchanged; the accessibility lookup takes an Int, so 4000 or 10000 fit and
                    // Long.MAX_VALUE never reaches it.
                    if (original < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                        val recommended = x3.u0_2.a(manager, original.toInt(), 3)
                        // An Int.MAX_VALUE answer leaves the timeout at Long.MAX_VALUE, so the
                        // snackbar then stays until dismissed some other way.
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
                // The continuation may already have been resumed or cancelled elsewhere; resuming
                // it a second time would throw, so it is only resumed while still active.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(y6_2.Dismissed))
                }
                Unit
            }
        }
        16 -> {
            // A fresh list for each run, so interactions from an earlier collection are never
            // carried over.
            val interactions = ArrayList<Any?>()
            val source = obj1 as g1.i
            val state = obj2 as MutableState<*>
            source.a.collect(TaskCollector(4, interactions, state))
        }
        17 -> {
            val flow = obj1 as Flow<*>
            val target = obj2 as i2.q1_2
            flow.collect(i2.u2_2(target, 1))
            Unit
        }
        18 -> {
            val hub = obj1 as EventHub
            val callback = obj2 as () -> Unit
            hub.events.collect(StateCollector(0, callback))
        }
        19 -> {
            val hub = obj1 as EventHub
            val state = obj2 as MutableState<*>
            hub.events.collect(StateCollector(1, state))
        }
        20 -> {
            val draft = obj2 as NoteDraft
            val viewModel = obj1 as SendViewModel
            val uiState = viewModel.uiState
            // The state is set to Sending before the suspending send, so the UI shows progress
            // while it waits.
            uiState.value = SendUiState.copyOf(uiState.value, false, null, Sending, 7)
            val result = viewModel.repository.sendSelfMessage(a1.a_2.A(draft.text, draft.footer), draft.title)
            result.onSuccess {
                uiState.value = SendUiState.copyOf(uiState.value, false, null, Sent, 7)
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                // An error without a message still yields a SendError, with "Failed" as its text.
                val message = error.message ?: "Failed"
                uiState.value = SendUiState.copyOf(uiState.value, false, null, SendError(message), 7)
            }
            Unit
        }
        21 -> {
            val viewModel = obj2 as NoteListViewModel
            val uiState = viewModel.uiState
            val notes = viewModel.repository.loadNoteHistory()
            uiState.value = NoteListState(notes)
            Unit
        }
        22 -> {
            val viewModel = obj1 as NoteViewModel
            val uiState = viewModel.uiState
            // Clears any earlier note and error before loading, so stale content is not shown
            // during the fetch.
            uiState.value = NoteUiState(null, null, 30)
            val result = viewModel.repository.fetchNoteContent(obj2 as String, null)
            result.onSuccess { note ->
                uiState.value = NoteUiState(note, null, 27)
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                var message = error.message
                // Message matching is by substring, so "410" or "expired" is checked before "404";
                // a text holding both codes reports expiry. A non-null message matching none of
                // them is shown as it stands.
                if (message != null && message.contains("410")
                    || message != null && message.contains("expired")
                ) {
                    message = "This note has expired or been destroyed."
                } else if (message != null && message.contains("404")) {
                    message = "Note not found."
                } else if (message == null) {
                    message = "Something went wrong."
                }
                // On failure the note is cleared and only the message is kept.
                uiState.value = NoteUiState(null, message, 15)
            }
            Unit
        }
        23 -> {
            val viewModel = obj1 as SessionViewModel
            val navigator = obj2 as c6.p_2
            viewModel.events.collect(TaskCollector(5, navigator, viewModel))
        }
        24 -> {
            (obj1 as SessionViewModel).sessionManager.clear()
            (obj2 as () -> Unit).invoke()
        }
        25 -> {
            val viewModel = obj1 as ReplyViewModel
            val uiState = viewModel.uiState
            // Marks the reply as in progress before the network call; both outcomes below clear
            // that flag again.
            uiState.value = ReplyUiState.copyOf(
                uiState.value, null, null, false, null, null, null, true, 255
            )
            // The input is read after the in-progress update, from the current state value.
            val result = viewModel.repository.writeStreamMessage(viewModel.streamId, uiState.value.input, obj2 as String)
            val error = result.exceptionOrNull()
            if (error == null) {
                // On success the input is reset to an empty string and a follow-up task is
                // launched in the view model scope, so it outlives this coroutine.
                uiState.value = ReplyUiState.copyOf(
                    uiState.value, null, null, false, null, "", null, false, 191
                )
                viewModel.viewModelScope.launch(block = LaunchedTask(viewModel, null, 15))
            } else {
                uiState.value = ReplyUiState.copyOf(
                    uiState.value, null, null, false, error.message, null, null, false, 223
                )
            }
            Unit
        }
        26 -> {
            val viewModel = obj1 as ChatViewModel
            val repository = viewModel.repository
            val query = obj2 as String
            t5.o_2(FlowTask(repository, query, null, 7)).collect(StateCollector(3, viewModel))
            Unit
        }
        27 -> {
            val uiState = obj2 as State<*>
            // With no messages there is nothing to scroll to; otherwise it scrolls to the last
            // index, size - 1, so 5 messages give index 4.
            if ((uiState.value as ChatUiState).messages.isNotEmpty()) {
                val listState = obj1 as k1.p_2
                val lastIndex = (uiState.value as ChatUiState).messages.size - 1
                listState.b(MutatePriority.Default, k1.m_2(listState, lastIndex, null))
            }
            Unit
        }
        28 -> {
            la.a0_2.f(obj1 as m1.h_2, obj2 as f1.h_2)
            Unit
        }
        else -> {
            val pointerScope = obj1 as q3.z_2
            val callbacks = obj2 as TapCallbacks
            f1.y2_2.d(pointerScope, null, GestureTask(callbacks, 2), 7)
            Unit
        }
    }
}
