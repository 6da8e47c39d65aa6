// Stand-in for a Compose modifier-local / layout key under the invented name layout.LayoutKey.
package layout

class LayoutKey(val name: String)
