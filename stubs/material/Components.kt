// Stand-in for Material3's Card, Button and TextButton (and CardDefaults.cardColors) in compiled
// form under the invented name material.Components: the content slot comes in either form, and a
// bit set in defaults leaves that argument at its default (bit 2: enabled).
package material

import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.TextButton
import androidx.compose.material3.runSlot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Components {
    @JvmStatic fun cardColors(containerColor: Color, composer: Any?) = CardColors(containerColor)

    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Any?, colors: CardColors?, elevation: Any?, border: Any?, content: Any?,
        composer: Any?, changed: Int, defaults: Int,
    ) = Card(modifier ?: Modifier, colors) { runSlot(content, this) }

    /**
     * Shape, colours, elevation, border and padding are dropped; Material3's Button applies them.
     */
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = Button(onClick, modifier, enabled || defaults and 4 != 0) { runSlot(content, this) }

    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = TextButton(onClick, modifier, enabled || defaults and 4 != 0) { runSlot(content, this) }
}
