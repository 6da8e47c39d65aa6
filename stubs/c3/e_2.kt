// Stand-in for Compose UI's Size helpers under the obfuscated name c3.e_2: b is the smaller side of
// a size (width bits high, height bits low).
package c3

object e_2 {
    @JvmStatic
    fun b(size: Long): Float = minOf(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}
