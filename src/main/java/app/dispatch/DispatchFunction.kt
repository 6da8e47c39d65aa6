/*
 * Packs many zero-argument actions into one function type, where kind picks a branch and target
 * supplies its single input, cast to whatever that branch expects. Branches build objects such as
 * a DAO, a serializer or a file handle, read values, update fields on a holder, or launch
 * coroutines on a view model's scope; branches run only for their effects return Unit or TRUE.
 * Kinds 0 to 28 each have their own branch, and any other kind falls through to the WebSocket
 * cancel at the end.
 */
package app.dispatch

import app.camera.TripleTask

import tasks.CapturedFunction
import tasks.SubmitTextTask
import tasks.SingleTask

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a1_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.w0_2

import app.ui2.d1_2
import app.ui2.e_2

import d1.j_2
import d1.k1_2
import d1.k_2
import d1.y1_2

import dao.LocalDaoImpl

import app.compose.f1_2

import app.ui.content.i6_2
import app.ui.content.o6
import app.ui.content.y6_2

import forms.ActionViewModel
import forms.PairInputViewModel
import forms.TextInputViewModel

import app.ui4.c0_2
import app.ui4.d0_2

import gb.d_2

import ib.c_2
import ib.g_2

import io.ktor.http.cio.CIOHeaders
import io.ktor.http.content.OutgoingContent

import java.io.File
import java.io.RandomAccessFile
import java.security.cert.X509Certificate
import java.util.ArrayList

import k1.p_2

import kb.c1_2

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

import la.a0_2
import la.q_2

import n1.h_2

import net.meldanor.data.local.database.MeldaNorDatabase_Impl

import okhttp3.Handshake
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket

import sa.r_2
import sa.v_2

import screens.ScreenViewModel

import t4.f

import w3.l_2

import x3.f2_2

class DispatchFunction(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    /**
     * Stores action as target under kind 8, which runs it and returns TRUE.
     */
    constructor(action: ac.a_2, host: f2_2) : this(8, action)

    override fun invoke(): Any? = when (kind) {
        // Ordinals 0 to 3 are returned as they are; any other ordinal throws
        // NoWhenBranchMatchedException.
        0 -> { val ordinal = (target as ModeHolder).mode().ordinal; if (ordinal in 0..3) ordinal else throw NoWhenBranchMatchedException() }
        1 -> p0_2.f(target as a1_2)
        2 -> e_2.k((target as CoroutineScope).coroutineContext)
        3 -> {
            val holder = target as d1_2
            val inner = holder.e
            // f falls back to 0 when e is null; otherwise l's value is read as a Number and
            // converted to Long.
            holder.f = if (inner != null) (inner.l.value as Number).toLong() else 0L
            Unit
        }
        4 -> {
            val node = target as y1_2
            val found = l_2.h(node, k1_2.a) as k_2?
            node.p0 = found
            // q0 is built from the four fields of the found k_2 or cleared to null, so p0 and q0
            // change together.
            node.q0 = if (found != null) j_2(found.a, found.b, found.c, found.d) else null
            Unit
        }
        5 -> { l_2.k(target as e2.a_2); Unit }
        6 -> LocalDaoImpl(target as MeldaNorDatabase_Impl)
        // tryReceive does not suspend; its result passes through v_2.a and may end up null.
        7 -> v_2.a((target as r_2).tryReceive_PtdJZtk()) as f1_2?
        8 -> { (target as ac.a_2).invoke(); java.lang.Boolean.TRUE }
        9 -> f(a0_2.A(d0_2.d, d0_2.e, (target as c0_2).invoke()))
        10 -> { (target as i6_2).m.value as Boolean; Unit }
        11 -> {
            val continuation = (target as o6).b
            // A continuation may be resumed only once, so resuming is skipped once it is no longer
            // active; TRUE is returned either way.
            if (continuation.isActive) continuation.resume(y6_2.Dismissed)
            java.lang.Boolean.TRUE
        }
        12 -> {
            val serializer = target as d_2
            // The descriptor gets the Polymorphic serial name, c_2.f, an empty descriptor array
            // and a builder holding the serializer; it is then paired with serializer.a.
            val descriptor = r6.v_2.h(
                "kotlinx.serialization.Polymorphic",
                c_2.f,
                arrayOf<SerialDescriptor>(),
                CapturedFunction(11, serializer),
            )
            ib.b_2(descriptor, serializer.a)
        }
        // Only the first element is used; an empty list throws IndexOutOfBoundsException.
        13 -> ((target as ArrayList<*>)[0] as q_2).c()
        // target serves as both arguments, once itself and once through its j field.
        14 -> c1_2.e(target as g_2, (target as g_2).j)
        15 -> (target as OutgoingContent.ReadChannelContent).readFrom()
        16 -> (target as CIOHeaders).names()
        // Mode r opens the file read-only and throws FileNotFoundException when it cannot be
        // opened.
        17 -> RandomAccessFile(target as File, "r")
        18 -> {
            val viewModel = target as ScreenViewModel
            // The launch returns at once, and the returned Job is not kept.
            viewModel.viewModelScope.launch(block = SingleTask(viewModel, null, 10))
            Unit
        }
        19 -> (target as p_2).g().n
        20 -> {
            val viewModel = target as ActionViewModel
            viewModel.viewModelScope.launch(block = SingleTask(viewModel, null, 13))
            Unit
        }
        21 -> {
            val viewModel = target as PairInputViewModel
            val first = viewModel.state.value.first.trim()
            val second = viewModel.state.value.second.trim()
            // Both trimmed fields must be non-empty: " a " and blank launch nothing, while " a "
            // and "b" launch with a and b.
            if (first.length != 0 && second.length != 0) viewModel.viewModelScope.launch(block = TripleTask(viewModel, first, second, null, 19))
            Unit
        }
        22 -> {
            val viewModel = target as TextInputViewModel
            val text = viewModel.state.value.text.trim()
            // Text that is empty after trimming launches nothing.
            if (text.length != 0) viewModel.viewModelScope.launch(block = SubmitTextTask(viewModel, text, null, 25))
            Unit
        }
        23 -> target as c3.c_2
        24 -> {
            val entry = target as m6.j_2
            // The entry must first have reached CREATED and then must not be DESTROYED; a failing
            // check throws IllegalStateException with its message, and only after both pass is
            // p6.b_2 looked up and its a returned.
            check(entry.Q.i) { "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)." }
            check(entry.Q.j.c != Lifecycle.State.DESTROYED) { "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed." }
            (b8.g_2.e(entry.Q.a, entry.Q.m.value as w0_2, 4).a(p6.b_2::class) as p6.b_2).a
        }
        25 -> target
        // D0 receives the negation of C0, so when C0 is true it is called with false.
        26 -> { (target as h_2).D0.invoke(!(target as h_2).C0); Unit }
        // Each certificate is cast, so a certificate that is not X.509 throws ClassCastException.
        27 -> (target as Handshake).peerCertificates.map { it as X509Certificate }
        // Sends a ping that is not a reply, with DEGRADED_PING and 0 as its payload values.
        28 -> (target as Http2Connection).writePing(false, Http2Connection.DEGRADED_PING, 0)
        else -> (target as RealWebSocket).cancel()
    }
}
