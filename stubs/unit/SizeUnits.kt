// Stand-in for Compose's DpSize accessors under the invented name unit.SizeUnits: a size packed
// as width bits (high) and height bits (low).
package unit

object SizeUnits {
    @JvmStatic fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())
    @JvmStatic fun height(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())
}
