// Stand-in for a lambda class under the obfuscated name a2.p0_2 (one class, several bodies by
// kind) over a state: kind 16 fills the stream's lazy list (the app's streamEntries).
package a2

import androidx.compose.foundation.lazy.LazyListScope
import app.stream.ui.StreamUiState
import app.stream.ui.streamEntries

class p0_2(@JvmField val state: i2.z0_2, @JvmField val kind: Int) : ea.c_2 {
    override fun invoke(scope: Any?): Any? = when (kind) {
        16 -> (scope as LazyListScope).streamEntries(state.value as StreamUiState)
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
