// Stand-in for compose.ui's NodeCoordinator under its obfuscated name w3.s_2: where a layout node
// sits. Nothing is measured here, so the bounds are what the layout node was given. parent is the
// coordinator it sits in; p1 is its bounds in the root, c1 whether it is transparent, Y the box of
// another coordinator within this one.
package w3

import c3.c_2

open class s_2(@JvmField var parent: s_2? = null) {
    @JvmField
    var bounds: c_2 = c_2.e

    @JvmField
    var transparent = false

    fun p1(): c_2 = bounds

    fun c1(): Boolean = transparent

    /** The bounds of [other] in this coordinator's space; this is the root here, so they are its bounds in the root. */
    fun Y(other: s_2, clipBounds: Boolean): c_2 = other.p1()
}
