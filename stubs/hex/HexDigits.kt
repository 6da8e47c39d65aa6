// Stand-in for Okio's hex digit decoding under an invented name.
package hex

object HexDigits {
    @JvmStatic
    fun decode(c: Char): Int = Character.digit(c, 16).also { require(it >= 0) { "Unexpected hex digit: $c" } }
}
