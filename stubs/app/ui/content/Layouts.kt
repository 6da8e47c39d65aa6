// Stand-in for Material3 layout composables under invented names in app.ui.content: LayoutItems
// (list items and spacers), Layouts (a column with header and footer, a clickable card), Frames
// (a bordered surface), Dividers and ItemAlignment. Containers put their slots' nodes under one
// node; spacers, frames and dividers draw only and record nothing.
package app.ui.content

import androidx.compose.material3.runSlot
import androidx.compose.ui.emitNode

class ItemAlignment

object LayoutItems {
    @JvmStatic
    fun spacer(modifier: Any?, width: Float, color: Long, composer: Any?, changed: Int, defaults: Int) {}

    @JvmStatic
    fun item(modifier: Any?, padding: Long, spacing: Long, content: Any?, innerContent: Any?, scope: Any?, composer: Any?, changed: Int) {
        emitNode("Item", modifier.orEmpty()) { runSlot(innerContent) }
    }

    @JvmStatic
    fun indexedItem(index: Int, modifier: Any?, padding: Long, spacing: Long, content: Any?, innerContent: Any?, scope: Any?, composer: Any?, changed: Int) =
        item(modifier, padding, spacing, content, innerContent, scope, composer, changed)
}

object Layouts {
    @JvmStatic
    fun delegatingLayout(
        header: Any?, modifier: Any?, footer: Any?, itemContent: Any?, spacing: Float, arrangement: Any?, alignment: Any?,
        composer: Any?, changed: Int, changed1: Int,
    ) {
        emitNode("Column", modifier.orEmpty()) {
            runSlot(header)
            runSlot(footer)
        }
    }

    /** A card: clickable when [onClick] is given, showing its icon, title and content. */
    @JvmStatic
    fun styledContent(
        modifier: Any?, shape: Any?, backgroundColor: Long, borderColor: Long, textColor: Long, iconColor: Long, title: Any?,
        textStyle: Any?, subtitleStyle: Any?, onClick: functions.ComposableAction?, interactionSource: Any?, leadingIcon: Any?,
        content: Any?, elevation: Float, composer: Any?, changed: Int,
    ) {
        emitNode("Card", modifier.orEmpty(), { onClick?.let { this.onClick = { it() } } }) {
            runSlot(leadingIcon)
            runSlot(title)
            runSlot(content)
        }
    }
}

object Frames {
    @JvmStatic
    fun frame(modifier: Any?, background: Long, borderWidth: Float, borderColor: Long, flags: Int, cornerRadius: Float, composer: Any?, changed: Int, defaults: Int) {}
}

object Dividers {
    @JvmStatic
    fun horizontal(modifier: Any?, thickness: Float, color: Long, composer: Any?, changed: Int, defaults: Int) {}
}
