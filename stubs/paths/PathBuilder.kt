// Stand-in for Compose's PathBuilder under the invented name paths.PathBuilder: each command is kept,
// as its name and arguments, in nodes.
package paths

class PathBuilder {
    @JvmField val nodes = ArrayList<Any>()

    private fun add(command: String, vararg args: Float) = apply { nodes.add(listOf(command) + args.toList()) }

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun horizontalLineTo(x: Float) = add("H", x)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineTo(y: Float) = add("V", y)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun close() = add("Z")
}
