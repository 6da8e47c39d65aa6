// Stand-in for Compose UI's withTransform epilogue under the invented name transforms.TransformState:
// restores the canvas saved before the transform, and the size.
package transforms

object TransformState {
    @JvmStatic
    fun restore(target: draw.DrawTarget, size: Long) {
        target.canvas.restore()
        target.state.setSize(size)
    }
}
