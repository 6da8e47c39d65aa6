// Stand-in for Material3's tab defaults under the obfuscated name app.ui.content.l7_2: b the tab's
// horizontal text padding (dp), taken off both sides of the indicator.
package app.ui.content

object l7_2 {
    @JvmField val b: Float = 16f
}
