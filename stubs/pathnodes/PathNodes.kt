// Stand-in for compose.ui's vector PathNode family under invented names: one node per SVG path
// command (absolute, and relative as Relative*), and the float reader the path parser uses.
package pathnodes

sealed class PathNode

class Close private constructor() : PathNode() {
    companion object {
        @JvmField
        val INSTANCE = Close()
    }
}

data class MoveTo(val x: Float, val y: Float) : PathNode()
data class RelativeMoveTo(val dx: Float, val dy: Float) : PathNode()
data class LineTo(val x: Float, val y: Float) : PathNode()
data class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
data class HorizontalTo(val x: Float) : PathNode()
data class RelativeHorizontalTo(val dx: Float) : PathNode()
data class VerticalTo(val y: Float) : PathNode()
data class RelativeVerticalTo(val dy: Float) : PathNode()
data class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode()
data class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathNode()
data class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
data class RelativeReflectiveCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()
data class QuadTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
data class RelativeQuadTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()
data class ReflectiveQuadTo(val x: Float, val y: Float) : PathNode()
data class RelativeReflectiveQuadTo(val dx: Float, val dy: Float) : PathNode()

data class ArcTo(
    val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
    val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartX: Float, val arcStartY: Float,
) : PathNode()

data class RelativeArcTo(
    val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
    val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartDx: Float, val arcStartDy: Float,
) : PathNode()

object FloatParser {
    /**
     * Reads the number starting at [start] (before [end]) in [s]: the position after it in the high
     * 32 bits, the float's bits in the low 32 bits (NaN when no number is there).
     */
    @JvmStatic
    fun nextFloat(start: Int, end: Int, s: String): Long {
        var i = start
        if (i < end && (s[i] == '-' || s[i] == '+')) i++
        var digits = false
        while (i < end && s[i].isDigit()) { i++; digits = true }
        if (i < end && s[i] == '.') {
            i++
            while (i < end && s[i].isDigit()) { i++; digits = true }
        }
        if (digits && i < end && (s[i] == 'e' || s[i] == 'E')) {
            var j = i + 1
            if (j < end && (s[j] == '-' || s[j] == '+')) j++
            if (j < end && s[j].isDigit()) {
                while (j < end && s[j].isDigit()) j++
                i = j
            }
        }
        val value = if (digits) s.substring(start, i).toFloat() else Float.NaN
        return (i.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    }
}
