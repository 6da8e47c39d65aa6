// Stand-in for Material3's clickable Card and CardDefaults.cardColors in compiled form under the
// invented name theme.Cards: colours are ARGB longs, the content slot comes in either form, and
// bit 2 of defaults leaves enabled at its default (true). Shape, elevation and border are not drawn.
package theme

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.runSlot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Cards {
    @JvmStatic fun containerColor(color: Long, composer: Any?) = CardColors(Color(color))

    @JvmStatic
    fun clickableCard(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Any?, colors: CardColors?, elevation: Any?, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = Card({ onClick() }, modifier, enabled || defaults and 4 != 0, colors) { runSlot(content, this) }
}
