// Stand-in for a Material3 layout key under the invented name material.MaterialLayout.
package material

object MaterialLayout {
    @JvmField
    val KEY = layout.LayoutKey("material")
}
