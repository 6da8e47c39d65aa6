// Stand-in for the dispose handles of library effects under the obfuscated name app.ui.x0_2 (one
// class, several bodies by kind): kind 1 drops an activity-result registration, kind 14 takes an
// Android view holder out of its parent.
package app.ui

import androidx.compose.runtime.DisposableEffectResult

class x0_2(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> (target as app.runtime.RegistrationHolder).registration?.unregister()
            14 -> (target as x4.w_2).let { it.h0.removeView(it) }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
