// Stand-in for the two-size corner shape factory under the invented name corners.CornerShapes.
package corners

import shapes.CornerShape

object CornerShapes {
    @JvmStatic fun rounded(first: Float, second: Float) = CornerShape(first, second)
}
