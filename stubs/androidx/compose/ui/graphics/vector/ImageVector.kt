// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: an icon is known by its name
// (the tree shows it); its paths are not kept.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String)
