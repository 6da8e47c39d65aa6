// Stand-in for Material3's Badge under the invented name app.ui.content.Badges: a Badge node with
// its content's nodes under it.
package app.ui.content

import androidx.compose.material3.runSlot
import androidx.compose.ui.emitNode

object Badges {
    @JvmStatic
    fun badge(modifier: Any?, containerColor: Long, contentColor: Long, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        emitNode("Badge", modifier.orEmpty()) { runSlot(content) }
    }
}
