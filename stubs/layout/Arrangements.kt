// Stand-in for foundation.layout's Arrangement.spacedBy under the invented name layout.Arrangements.
package layout

object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): LayoutArrangement = object : LayoutArrangement {}

    @JvmField val top: LayoutArrangement = object : LayoutArrangement {}
}
