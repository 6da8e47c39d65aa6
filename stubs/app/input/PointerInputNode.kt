// Stand-in for Compose UI's SuspendingPointerInputModifierNode under the invented name
// app.input.PointerInputNode: the scope its handler runs in.
package app.input

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerInputNode(val handler: PointerInputEventHandler) : PointerInputScope
