// Stand-in for foundation's verticalScroll and rememberScrollState under the invented name
// foundation.Scrolls: the same as androidx.compose.foundation's (nothing scrolls here).
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object Scrolls {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean) = modifier.verticalScroll(state, enabled)

    @JvmStatic fun rememberScrollState(composer: Any?): ScrollState = androidx.compose.foundation.rememberScrollState(0)
}
