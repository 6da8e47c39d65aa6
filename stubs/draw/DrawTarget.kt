// Stand-in for Compose UI's DrawContext as the Java draw lambdas call it, under the invented name
// draw.DrawTarget: the size and canvas of the graphics.DrawingState it wraps, and its transform (the
// TaggedWrapper that scales and rotates that canvas).
package draw

class DrawTarget(val state: graphics.DrawingState) {
    @JvmField
    val transform: Any = compat.ui.TaggedWrapper(0, state)

    val size: Long get() = state.size()
    val canvas: android.graphics.Canvas get() = state.canvas()
}
