// Stand-in for Material3's Badge under the obfuscated name f2.v_2 (compiled form): a node holding
// its content.
package f2

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.material3.runSlot
import androidx.compose.ui.emitNode
import app.ui.content.orEmpty

object v_2 {
    @JvmStatic
    fun a(modifier: Any?, containerColor: Long, contentColor: Long, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        // Both colours are ignored here, where Material3's Badge draws with them.
        emitNode("Badge", modifier.orEmpty()) { runSlot(content, LayoutScope) }
    }
}
