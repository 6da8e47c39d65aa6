// Stand-in for saveable's registration of a remembered value under an invented name: registers the
// provider with the registry under the key, and takes it out again when the effect leaves.
package app.camera

import androidx.compose.runtime.DisposableEffectResult
import app.state.StateRegistry

class EffectDisposer(val registry: StateRegistry, val key: Any?, val callback: InvalidationCallback, val kind: Int) : DisposableEffectResult {
    init {
        registry.registerProvider(key.toString(), callback)
    }

    override fun dispose() = registry.unregisterProvider(key.toString(), callback)
}
