/*
 * Packs many unrelated zero-argument actions into one Lambda type, with kind choosing the branch
 * and target holding its only input, cast as each branch needs. Some branches return a value, such
 * as a Boolean, a system service, an input connection or a file, and the rest run side effects and
 * return Unit. Any kind above 17 takes the final branch, so a new case needs its own number before
 * else.
 */
package app.camera

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import app.ui2.z1_2

import java.io.File

import u3.m1_2

import x3.u1_2

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel

class SwitchLambda(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val transition = target as z1_2
            // === compares the first state by identity and == the second by equality; both must be
            // PostExit to give true.
            transition.a.f() === EnterExitState.PostExit && transition.d.value == EnterExitState.PostExit
        }
        1 -> {
            (target as b3.c0_2).O0()
            Unit
        }
        2 -> {
            val dispatcher = target as f4.b_2
            // g is cleared before a() runs, and the finally block closes the trace section even
            // when a() throws.
            dispatcher.g = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.a()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        3 -> {
            val holder = target as j3.j0_2
            holder.h.value = Unit
            Unit
        }
        4 -> {
            ((target as b8.b_2).B as View).getContext().getSystemService("input_method") as InputMethodManager
        }
        // The false flag makes this a connection that is not a full editor.
        5 -> BaseInputConnection((target as m4.z_2).a, false)
        6 -> (target as p3.d_2).d
        7 -> (target as p3.i).M0()
        8 -> {
            val lock = t5.e0_2.e
            val file = target as File
            // The key is the absolute path, and the removal runs while holding the shared lock
            // t5.e0_2.e.
            synchronized(lock) { t5.e0_2.d.remove(file.getAbsolutePath()) }
            Unit
        }
        9 -> {
            (target as DisposableHandle).dispose()
            Unit
        }
        10 -> {
            val entry = target as u3.c0_2
            // l() runs only while g reads false and c is set.
            if (!(entry.g.value as Boolean)) {
                val handle = entry.c
                if (handle != null) handle.l()
            }
            Unit
        }
        11 -> {
            val owner = (target as m1_2).a()
            val node = owner.s
            val currentValue = ((node.p() as k2.b_2).A as k2.e_2<*>).B
            // Nothing happens unless d0 differs from the value just read from the node.
            if (owner.d0 != currentValue) {
                val set = owner.L
                val elements = set.c
                val metadata = set.a
                val lastIndex = metadata.size - 2
                // Walks the occupied slots of the set and flags every stored entry.
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before the last and 7 for the last: at
                            // index 0 with lastIndex 2, index - lastIndex is -2, its inverse 1
                            // shifts to 0; at index 2 the inverse of 0 is -1, which shifts to 1.
                            val count = 8 - (((index - lastIndex).inv()) ushr 31)
                            for (slot in 0..<count) {
                                // Each byte of word describes one slot; a byte below 128 marks a
                                // slot whose element gets flagged, and the shift by 8 moves to the
                                // next byte.
                                if ((word and 255L) < 128L) {
                                    (elements[(index shl 3) + slot] as u3.c0_2).d = true
                                }
                                word = word shr 8
                            }
                            if (count != 8) break
                        }
                        if (index == lastIndex) break
                        index++
                    }
                }
                // With X set, V runs unless x0.e holds; otherwise X runs unless r() holds, both
                // called with false and 7.
                if (node.X != null) {
                    if (!node.x0.e) w3.f0_2.V(node, false, 7)
                } else if (!node.r()) w3.f0_2.X(node, false, 7)
            }
            Unit
        }
        12 -> {
            val delegate = (target as w3.f0_2).x0
            delegate.p.p0 = true
            val secondary = delegate.q
            // p is marked on every call, q only when it is present.
            if (secondary != null) secondary.j0 = true
            Unit
        }
        13 -> target as c3.c_2
        14 -> {
            (target as x3.m0_2).B.cancel(null)
            Unit
        }
        15 -> Unit
        16 -> {
            val store = (target as u1_2).a.A as r2.c_2
            // After a() runs, B stays true, so a later call made while A is still false passes the
            // double-install message to s2.a_2.a before a() runs again.
            if (!store.A) {
                if (store.B) s2.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                store.a()
                store.B = true
            }
            Unit
        }
        17 -> {
            val popup = target as x4.w_2
            val coordinates: u3.u_2? = x4.w_2.g(popup)
            (coordinates != null && coordinates.k()) && popup.getPopupContentSize_bOM6tXw() != null
        }
        else -> {
            val fileFromPath = (target as a3.b_2).invoke() as File
            // The empty default makes a name without a dot fail too: data.preferences_pb passes,
            // while data.json and data both throw.
            if (fileFromPath.getName().substringAfterLast('.', "") != "preferences_pb") {
                throw IllegalStateException(("File extension for file: " + fileFromPath) + " does not match required extension for Preferences file: preferences_pb")
            }
            // The absolute form resolves a relative path against the process's working directory.
            fileFromPath.getAbsoluteFile()
        }
    }
}
