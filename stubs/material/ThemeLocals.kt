// Stand-in for Material3's LocalColorScheme under the invented name material.ThemeLocals: the same
// local as f2.u0_2.
package material

object ThemeLocals {
    @JvmField val localColors = f2.u0_2.a
}
