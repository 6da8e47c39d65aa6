// Stand-in for Compose animation's AnimationVector under the obfuscated name b1.r_2: the values of
// an animated quantity, one per dimension.
package b1

open class r_2(@JvmField val values: FloatArray) {
    val size: Int get() = values.size

    operator fun get(index: Int): Float = values[index]
}
