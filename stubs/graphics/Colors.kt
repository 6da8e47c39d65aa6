// Stand-in for Compose's Color companion helpers under the invented name graphics.Colors: colours
// are packed longs, equal when their bits are.
package graphics

object Colors {
    @JvmField val hashBase: Int = 0
    @JvmField val black: Long = 0xFF000000L shl 32

    @JvmStatic fun equal(a: Long, b: Long) = a == b
}
