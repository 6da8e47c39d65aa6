// Stand-in for Compose animation's Scale under an invented name: the scale to grow from or shrink
// to, its origin, and how.
package app.camera

data class ScaleSpec(val scale: Float, val transformOrigin: Long, val animationSpec: Any?)
