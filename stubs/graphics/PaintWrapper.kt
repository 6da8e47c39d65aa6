// Stand-in for compose.ui's AndroidPaint under an invented name: hands each setting on to the
// android.graphics.Paint in paint (blend mode 3 is SRC_OVER, cap and join 0 butt and miter, filter
// quality 1 low).
package graphics

import android.graphics.ColorFilter
import android.graphics.Paint

class PaintWrapper {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var colorFilter: ColorFilter? = null
        private set
    var blendMode = 3
        private set

    fun updateStyle(style: Int) {
        paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun updateColorFilter(filter: ColorFilter?) {
        colorFilter = filter
        paint.colorFilter = filter
    }

    fun updateBlendMode(mode: Int) {
        // Only recorded here; AndroidPaint also applies the blend mode to paint.
        blendMode = mode
    }

    fun updateStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun strokeCap(): Int = paint.strokeCap.ordinal

    fun updateStrokeCap(cap: Int) {
        paint.strokeCap = Paint.Cap.values()[cap]
    }

    fun strokeJoin(): Int = paint.strokeJoin.ordinal

    fun updateStrokeJoin(join: Int) {
        paint.strokeJoin = Paint.Join.values()[join]
    }

    fun updateFilterQuality(quality: Int) {
        paint.isFilterBitmap = quality != 0
    }
}
