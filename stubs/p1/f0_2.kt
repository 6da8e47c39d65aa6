// Stand-in for a Compose foundation wrapper around a text field's content under the obfuscated name
// p1.f0_2 (the selection manager app.ui.f3_2 beside it): nothing is drawn here, so the content runs
// in a box.
package p1

import androidx.compose.material3.runSlot
import androidx.compose.ui.emitNode
import app.ui.content.orEmpty

object f0_2 {
    @JvmStatic
    fun g(modifier: Any?, manager: app.ui.f3_2, content: Any?, composer: Any?, changed: Int) {
        emitNode("Box", modifier.orEmpty()) { runSlot(content) }
    }
}
