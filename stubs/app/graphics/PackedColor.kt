// Stand-in for compose.ui's Color under an invented name: value packs alpha, red, green and blue as
// 16-bit fractions (highest bits alpha), with convert moving the color components between sRGB and
// the linear vector space.
package app.graphics

import app.colorspace.ColorSpaces

class PackedColor(@JvmField val value: Long) {
    companion object {
        private fun part(value: Long, shift: Int) = ((value ushr shift) and 0xffff).toFloat() / 0xffff

        private fun pack(a: Float, r: Float, g: Float, b: Float): Long {
            fun q(x: Float) = (x.coerceIn(0f, 1f) * 0xffff + 0.5f).toLong()
            return (q(a) shl 48) or (q(r) shl 32) or (q(g) shl 16) or q(b)
        }

        private fun toLinear(c: Float) = if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4).toFloat()

        @JvmStatic fun alpha(value: Long) = part(value, 48)
        @JvmStatic fun red(value: Long) = part(value, 32)
        @JvmStatic fun green(value: Long) = part(value, 16)
        @JvmStatic fun blue(value: Long) = part(value, 0)

        /** The color in [space] (only sRGB to the vector space converts; the vector space is the target). */
        @JvmStatic
        fun convert(value: Long, space: Int): Long =
            if (space == ColorSpaces.SRGB) value
            else pack(alpha(value), toLinear(red(value)), toLinear(green(value)), toLinear(blue(value)))
    }
}
