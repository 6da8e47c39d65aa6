// Stand-in for the dispose handles of back-handler effects under an invented name: kinds 2 and 3
// take the (predictive) back callback out of its dispatcher.
package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class DisposeAction(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2, 3 -> (target as OnBackPressedCallback).remove()
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
