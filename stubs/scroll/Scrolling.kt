// Stand-in for foundation's verticalScroll and rememberScrollState under the invented name
// scroll.Scrolling: the state is remembered; nothing scrolls here, so the chain passes on.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Modifier

object Scrolling {
    fun rememberScroll(composer: Any?): ScrollState = rememberScrollState()

    fun scrollable(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier
}
