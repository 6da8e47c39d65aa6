// Stand-in for a Compose UI modifier-local key under the invented name layout.NodeKeys.
package layout

object NodeKeys {
    @JvmField
    val PRIMARY: Any = LayoutKey("primary")
}
