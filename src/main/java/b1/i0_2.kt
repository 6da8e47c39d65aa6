/*
 * Runs one of four click-style callbacks chosen by kind, casting the four untyped fields to match
 * that branch. Branch 0 restarts an animation only when its bounds change. Branch 1 and the last
 * branch read current state and launch a coroutine in the scope obtained from the view model,
 * returning right after the launch. Branch 2 passes an index, a label and a lowercased role name
 * to a callback.
 */
package b1

import edit.EditViewModel
import edit.SubmitTask
import form.FormUiState
import form.FormViewModel
import i2.y2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.billing3.MemberUiState
import model.Mode

class i0_2 : () -> Unit {
    /**
     * Any value other than 0, 1 or 2 runs the last branch.
     */
    @JvmField val kind: Int
    @JvmField val A: Any?
    @JvmField val C: Any?
    @JvmField val B: Any?
    @JvmField val H: Any?

    constructor(startValue: Float?, animation: f0_2, endValue: Float?, parent: e0_2) {
        kind = 0
        A = startValue
        C = animation
        B = endValue
        H = parent
    }

    /**
     * kind picks the branch in invoke and must match the argument types. 0 would send these fields
     * to the first branch, whose casts expect Float? and f0_2.
     */
    constructor(first: Any?, second: Any?, third: Any?, state: y2_2, kind: Int) {
        this.kind = kind
        A = first
        B = second
        C = third
        H = state
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val startValue = A as Float?
                val animation = C as f0_2
                val endValue = B as Float?
                val parent = H as e0_2
                // Restarts only when one of the bounds changed
                if (startValue != animation.s || endValue != animation.A) {
                    // Storing the new bounds means a repeat call with the same values does
                    // nothing.
                    animation.s = startValue
                    animation.A = endValue
                    animation.C = o1_2(parent, e_2.j, startValue, endValue, null)
                    animation.Q.b.value = true
                    animation.H = false
                    animation.L = true
                }
            }
            1 -> {
                val viewModel = A as FormViewModel
                val text = B as String
                val uiState = C as y2_2
                val extraState = H as i2.z0_2
                // The `!!` throws when the form state has no config yet.
                val config = (uiState.value as FormUiState).config!!
                // When config is disabled, extra is null whatever the state holds.
                val extra = if (config.enabled) extraState.value as String? else null
                androidx.lifecycle.p0_2.g(viewModel).launch(
                    block = a1.c0_2(viewModel, text, extra, null, 18) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                val onAction = A as (Int?, String, String) -> Unit
                val index = B as Int?
                val label = C as String
                val role = ((H as y2_2).value as MemberUiState).role
                // A null role sends "member". A role named ADMIN is sent as "admin".
                onAction(index, label, role?.name?.lowercase() ?: "member")
            }
            else -> {
                val viewModel = A as EditViewModel
                val textState = B as i2.z0_2
                val numberState = C as i2.g1_2
                val modeState = H as i2.z0_2
                val value = textState.value as String
                // Blank input such as "  " is sent as null, not as an empty string.
                val text = if (value.isBlank()) null else value
                // All three states are read at the moment of the call, not when the callback was
                // built.
                val number = numberState.e()
                val mode = modeState.value as Mode
                androidx.lifecycle.p0_2.g(viewModel).launch(
                    block = SubmitTask(viewModel, text, number, mode, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
