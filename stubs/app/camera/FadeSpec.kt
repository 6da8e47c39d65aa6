// Stand-in for Compose animation's Fade (an enter/exit fade) under an invented name: the alpha to
// fade from or to, and how.
package app.camera

data class FadeSpec(val alpha: Float, val animationSpec: Any?)
