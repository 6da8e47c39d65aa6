// Stand-in for Compose animation's Slide under an invented name: the offset to slide from or to
// (a function of the full size), and how.
package app.camera

data class SlideSpec(val slideOffset: (Long) -> Long, val animationSpec: Any?)
