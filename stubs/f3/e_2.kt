// Stand-in for Compose UI's DrawScope drawing calls with defaults under the obfuscated name f3.e_2:
// j draws a rect of a colour from the origin, y0 a path with a brush; a value whose bit is set in
// mask takes its default (alpha 1, Fill). Only solid-colour brushes have a colour here.
package f3

import android.graphics.Paint

object e_2 {
    /** The canvas of [scope], a CanvasDrawScope or a CacheDrawScope in a draw pass. */
    private fun canvas(scope: Any?): android.graphics.Canvas? = when (scope) {
        is b_2 -> scope.s.c?.a
        is a3.d_2 -> scope.canvas?.a
        else -> null
    }

    /** A paint for [brush] in [style]. */
    fun paint(brush: Any?, style: f): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Brushes other than solid colours keep Paint's default black here, where Compose shades
        // with the brush.
        if (brush is d3.p0_2) color = brush.a.toInt()
        if (style is i) {
            this.style = Paint.Style.STROKE
            strokeWidth = style.a
            strokeMiter = style.b
        }
    }

    @JvmStatic
    fun j(scope: Any?, color: Long, size: Long, mask: Int) {
        val paint = Paint().apply { this.color = color.toInt() }
        canvas(scope)?.drawRect(0f, 0f, Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()), paint)
    }

    @JvmStatic
    fun y0(scope: Any?, path: d3.k_2, brush: Any?, alpha: Float, style: f?, mask: Int) {
        val paint = paint(brush, if (mask and 8 != 0 || style == null) h_2.a else style)
        if (mask and 4 == 0) paint.alpha = (alpha * 255).toInt()
        canvas(scope)?.drawPath(path.a, paint)
    }
}
