// Stand-in for Compose UI's MeasureScope under the obfuscated name u3.r0_2: k0 rounds dp to pixels
// (density 1) and s makes the measure result, which keeps the size and what to place.
package u3

import kotlin.math.roundToInt

interface r0_2 {
    class Result(val width: Int, val height: Int, val alignmentLines: Map<*, *>, val placement: Any?)

    fun k0(dp: Float): Int = dp.roundToInt()

    fun s(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any?): Any? = Result(width, height, alignmentLines, placement)
}
