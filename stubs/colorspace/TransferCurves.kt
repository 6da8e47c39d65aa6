// Stand-ins for Compose's colour-space transfer functions under invented names in colorspace: a
// transfer function, and the ICC parametric curves (a, b, c, d, e, f, g) with the sRGB (primary)
// and BT.709 (secondary) parameters.
package colorspace

import kotlin.math.pow

fun interface TransferFunction {
    fun applyTransfer(value: Double): Double
}

class TransferParams(val a: Double, val b: Double, val c: Double, val d: Double, val e: Double, val f: Double, val g: Double)

object TransferCurves {
    @JvmField val primaryParams = TransferParams(1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0, 2.4)
    @JvmField val secondaryParams = TransferParams(1 / 1.099, 0.099 / 1.099, 1 / 4.5, 0.081, 0.0, 0.0, 1 / 0.45)

    /** Encoded to linear. */
    private fun forward(p: TransferParams, x: Double) = if (x >= p.d) (p.a * x + p.b).pow(p.g) + p.e else p.c * x + p.f

    /** Linear to encoded. */
    private fun inverse(p: TransferParams, y: Double) =
        if (y >= p.d * p.c) ((y - p.e).pow(1 / p.g) - p.b) / p.a else (y - p.f) / p.c

    @JvmStatic fun primaryForward(p: TransferParams, x: Double) = forward(p, x)
    @JvmStatic fun primaryInverse(p: TransferParams, y: Double) = inverse(p, y)
    @JvmStatic fun secondaryForward(p: TransferParams, x: Double) = forward(p, x)
    @JvmStatic fun secondaryInverse(p: TransferParams, y: Double) = inverse(p, y)
}
