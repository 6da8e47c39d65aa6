// Stand-in for a holder of library static helpers under the obfuscated name i7.a_2: I and J clamp
// a value into a range (Float, Int), b_3 caches the built Filled.Devices icon.
package i7

object a_2 {
    @JvmStatic
    fun I(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun I(value: Float, min: Float, max: Int): Float = value.coerceIn(min, max.toFloat())

    @JvmStatic
    fun J(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmField
    var b_3: j3.f? = null
}
