// Stand-in for Compose's ImageVector argument under the invented name vectors.VectorImage.
package vectors

class VectorImage(val name: String)
