// Stand-in for Material3's buttons and tab row under the obfuscated name app.ui.content.z4_2, in
// their compiled form (composer, changed and defaults masks last; a parameter whose defaults bit is
// set takes its default): b Button, j FilledTonalButton, o OutlinedButton, g IconButton, m TabRow.
// Each records a clickable node holding its content, as the androidx.compose.material3 stand-in does.
package app.ui.content

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.material3.runSlot
import androidx.compose.ui.emitNode

object z4_2 {
    private fun button(onClick: () -> Any?, modifier: Any?, enabled: Boolean, content: Any?) {
        emitNode("Button", modifier.orEmpty(), {
            this.onClick = { onClick() }
            this.enabled = enabled
        }) { runSlot(content, LayoutScope) }
    }

    /** `enabled` is the third parameter: defaults bit 2. */
    private fun enabled(value: Boolean, defaults: Int) = value || defaults and 4 != 0

    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = button(onClick, modifier, enabled(enabled, defaults), content)

    @JvmStatic
    fun j(
        onClick: () -> Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = button(onClick, modifier, enabled(enabled, defaults), content)

    @JvmStatic
    fun o(
        onClick: () -> Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = button(onClick, modifier, enabled(enabled, defaults), content)

    @JvmStatic
    fun g(onClick: () -> Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        button(onClick, modifier, enabled(enabled, defaults), content)

    /** The tab row: [tabs] emits the tabs; the selected one is the tabs' own business. */
    @JvmStatic
    fun m(selectedTabIndex: Int, modifier: Any?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?, tabs: Any?, composer: Any?, changed: Int) {
        // Material3's TabRow also draws the indicator and divider slots and applies its colours,
        // but this stub ignores them and records only the tabs.
        emitNode("Row", modifier.orEmpty()) { runSlot(tabs) }
    }

    /** OutlinedButton as called without a content padding. */
    @JvmStatic
    fun o(
        onClick: () -> Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?, composer: Any?,
        changed: Int, defaults: Int,
    ) = button(onClick, modifier, enabled(enabled, defaults), content)
    /** A row of [content] (scope form); [state] is handed through unread. */
    @JvmStatic
    fun k(state: r6_2, modifier: Any?, content: Any?, composer: Any?, changed: Int) {
        emitNode("Row", modifier.orEmpty()) { runSlot(content, LayoutScope) }
    }
}
