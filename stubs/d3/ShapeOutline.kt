// Stand-in for Compose UI's Shape as the border node calls it (a gives the outline for a size,
// layout direction and density), with the three Outline kinds under their obfuscated names
// d3.g0_2 (a rectangle), d3.h0_2 (a rounded rectangle) and d3.f0_2 (a generic path).
package d3

fun interface ShapeOutline {
    fun a(size: Long, layoutDirection: Any?, density: Any?): Outline
}

sealed class Outline

class g0_2(@JvmField val f: c3.c_2) : Outline()

class h0_2(@JvmField val f: c3.d_2) : Outline()

class f0_2(@JvmField val f: k_2) : Outline()
