// Stand-in for a Material3 labelled control under invented names in app.ui3 (ContentLambda kind 0):
// AnimationRunner its content scope, Size its size, and ComposableBuilder.render the control: a
// clickable node with the label, then the trailing content run in that scope.
package app.ui3

import androidx.compose.material3.Text
import androidx.compose.material3.runSlot
import androidx.compose.ui.emitNode

interface AnimationRunner

class Size

object ComposableBuilder {
    fun render(label: String, enabled: Boolean, scope: AnimationRunner, trailing: ea.f, onClick: ea.a_2, composer: Any?, changed: Int) {
        emitNode("Button", init = {
            this.onClick = { onClick() }
            this.enabled = enabled
        }) {
            Text(label)
            runSlot(trailing, scope)
        }
    }
}
