/*
 * Draws a level line across the full width of a drawing scope, at a height of half the offset
 * converted to pixels, with a stroke as wide as that offset in pixels.
 */
package app.ui.content;

import core.Unit;
import drawing.DrawingScope;
import functions.ComposableBuilder;

public final class DensityOffsetAction implements ComposableBuilder {
    public final float offsetDp;
    public final long size;

    public DensityOffsetAction(float offsetDp, long size) {
        this.offsetDp = offsetDp;
        this.size = size;
    }

    @Override
    public final Object invoke(Object object) {
        DrawingScope scope = (DrawingScope) object;
        float offsetDp = this.offsetDp;
        float strokeWidth = scope.toPx(offsetDp);
        float offsetPx = scope.toPx(offsetDp);
        float half = 2;
        // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetPx / half) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float endY = scope.toPx(offsetDp) / half;
        long widthBits = Float.floatToRawIntBits(width);
        // The end point uses the same packing as start: x is the scope width read from the high 32
        // bits of getSize(), and y equals the start's y, so for an offset of 4 px both ends sit at
        // y = 2.
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
        scope.drawLine(size, start, end, strokeWidth);
        return Unit.INSTANCE;
    }
}
