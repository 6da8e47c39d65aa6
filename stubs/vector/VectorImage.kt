// Stand-in for Compose's ImageVector under the invented name vector.VectorImage: it wraps the
// stand-in ImageVector (known by its name) that icons show.
package vector

class VectorImage(@JvmField val image: androidx.compose.ui.graphics.vector.ImageVector)
