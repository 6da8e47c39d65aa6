// Stand-in for Material3's tab row internals under invented names in app.ui.content: TabItem (the
// row and its indicator), TabState, TabColors, TabIndicator, ItemPosition (a tab's position) and
// PositionOffset (the indicator's offset). Indicators are drawing only, so they record no node.
package app.ui.content

import androidx.compose.material3.runSlot
import androidx.compose.ui.emitNode

class TabState

class TabColors

class ItemPosition

class TabItem {
    /** The tab row: its tabs ([content]) go under one node; the indicator slot draws only. */
    fun tab(
        state: TabState?, modifier: Any?, enabled: Boolean, colors: TabColors?, content: Any?, indicator: Any?,
        startPadding: Float, endPadding: Float, composer: Any?, changed: Int,
    ) {
        emitNode("Row", modifier.orEmpty()) { runSlot(content) }
    }

    fun indicator(interaction: Any?, modifier: Any?, colors: TabColors?, enabled: Boolean, color: Long, composer: Any?, changed: Int) {}
}

object TabIndicator {
    fun draw(modifier: Any?, thickness: Float, color: Long, composer: Any?, changed: Int) {}
}

/** The indicator's offset block for [position]; nothing is laid out, so it places nothing. */
class PositionOffset(@JvmField val kind: Int, @JvmField val position: ItemPosition) : functions.ComposableBuilder {
    override fun invoke(scope: Any?): Any? = core.Unit
}
