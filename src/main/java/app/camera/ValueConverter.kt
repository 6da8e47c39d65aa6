/*
 * Shared one-argument converters between graphics values and animation vectors, each selected by
 * its kind. Colours become four-component vectors, pivots turn into two-component vectors and
 * back, and transition segments map to a spring spec. Each of the four companion instances covers
 * one kind.
 */
package app.camera

import app.colorspace.ColorSpaces
import app.graphics.PackedColor
import app.graphics.PivotMath
import app.graphics.PivotPoint
import app.ui2.AnimSpecs
import app.ui2.AnimVector2
import app.ui2.AnimVector4
import app.ui2.TransitionSegment
import kotlin.jvm.internal.Lambda

/**
 * arity is passed only to Lambda; invoke always takes exactly one argument, and every shared
 * instance uses 1.
 */
class ValueConverter(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // The colour is converted into the vector colour space first, and the components
                // are stored alpha first: (alpha, red, green, blue).
                val converted = PackedColor.convert((o as PackedColor).value, ColorSpaces.VECTOR_SPACE)
                val red = PackedColor.red(converted)
                val green = PackedColor.green(converted)
                val blue = PackedColor.blue(converted)
                val alpha = PackedColor.alpha(converted)
                AnimVector4(alpha, red, green, blue)
            }

            1 -> {
                val packed = (o as PivotPoint).packed
                // pivotX goes to v1 and pivotY to v2.
                AnimVector2(PivotPoint.pivotX(packed), PivotPoint.pivotY(packed))
            }

            2 -> {
                val vector = o as AnimVector2
                // Packs v1 and v2 back in the same order, so this is the inverse of kind 1.
                PivotPoint(PivotMath.pack(vector.v1, vector.v2))
            }

            else -> {
                // The segment is only cast; every call returns a spring built from the same fixed
                // arguments.
                o as TransitionSegment
                AnimSpecs.springWithDefaults(0.0f, 0.0f, null, 7)
            }
        }
    }

    /**
     * Each instance is created once and shared, so callers get the same converter object every
     * time.
     */
    companion object {
        @JvmField
        val COLOR_TO_VECTOR: ValueConverter = ValueConverter(1, 0)

        @JvmField
        val PIVOT_TO_VECTOR: ValueConverter = ValueConverter(1, 1)

        @JvmField
        val VECTOR_TO_PIVOT: ValueConverter = ValueConverter(1, 2)

        @JvmField
        val SEGMENT_TO_SPRING: ValueConverter = ValueConverter(1, 3)
    }
}
