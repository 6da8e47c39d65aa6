// Stand-in for compose.ui's drop-target hit test under an invented name: whether a packed position
// lies in the target's bounds.
package app.hittest

import app.dragdrop.DropTarget

object BoundsCheck {
    @JvmStatic
    fun contains(target: DropTarget, position: Long): Boolean {
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits(position.toInt())
        val b = target.bounds
        return x >= b[0] && y >= b[1] && x < b[2] && y < b[3]
    }
}
