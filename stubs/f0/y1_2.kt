// Stand-in for Compose UI's PathBuilder under the obfuscated name f0.y1_2: a holds the path nodes;
// k moves to, i lines to, h and p line by a horizontal or vertical step, d curves by a relative
// step (kept as a line to its end point: the stand-in draws no path), a closes.
package f0

import androidx.compose.ui.graphics.vector.PathNode

class y1_2 {
    @JvmField
    val a = ArrayList<PathNode>()

    fun k(x: Float, y: Float) { a.add(PathNode.MoveTo(x, y)) }
    fun i(x: Float, y: Float) { a.add(PathNode.LineTo(x, y)) }
    fun h(dx: Float) { a.add(PathNode.RelativeLineTo(dx, 0f)) }
    fun p(dy: Float) { a.add(PathNode.RelativeLineTo(0f, dy)) }
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { a.add(PathNode.RelativeLineTo(dx3, dy3)) }
    fun a() { a.add(PathNode.Close) }

    /** c curves to, l and m are reflective curves (absolute, relative): kept as lines to their end points like d. */
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { a.add(PathNode.LineTo(x3, y3)) }
    fun l(x2: Float, y2: Float, x3: Float, y3: Float) { a.add(PathNode.LineTo(x3, y3)) }
    fun m(dx2: Float, dy2: Float, dx3: Float, dy3: Float) { a.add(PathNode.RelativeLineTo(dx3, dy3)) }
}
