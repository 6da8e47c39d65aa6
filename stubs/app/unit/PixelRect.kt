// Stand-in for compose.ui's IntRect under a second invented name.
package app.unit

data class PixelRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
