// Stand-in for Compose's DrawScope under the invented name drawing.DrawingScope: nothing is drawn
// here, so no implementation draws.
package drawing

interface DrawingScope {
    fun toPx(dp: Float): Float
    fun getSize(): Long
    fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float)
}
