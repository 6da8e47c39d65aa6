// Stand-in for emoji2's TypefaceEmojiSpan under an invented name: marks one emoji in a text.
package emoji

import android.graphics.Canvas
import android.graphics.Paint

class GlyphSpan(val glyph: EmojiGlyph) : spans.SpanMarker() {
    /**
     * Measures the text itself, where emoji2 sizes the span from the glyph's metrics.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        Math.round(paint.measureText(text, start, end))

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text != null) canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
