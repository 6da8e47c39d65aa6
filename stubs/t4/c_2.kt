// Stand-in for Compose UI's Density under the obfuscated name t4.c_2: V turns dp into pixels.
package t4

open class c_2(val density: Float = 1f, val fontScale: Float = 1f) {
    fun V(dp: Float): Float = dp * density
}
