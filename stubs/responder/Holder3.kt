// Stand-in for foundation's BringIntoViewResponder node under an invented name: the scroll
// container it brings bounds into, and the bounds a request asks for (from the spec, else the whole
// frame of the given size).
package responder

import app.compose.ScrollIntoViewNode
import geometry.Bounds

class Holder3(val scrollNode: ScrollIntoViewNode, private val frameBounds: Bounds) {
    fun requestedBounds(frame: node.Frame, spec: specs.Spec2): Bounds? = spec.bounds() ?: frameBounds
}
