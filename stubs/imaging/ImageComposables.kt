// Stand-in for Compose's Image composable under the invented name imaging.ImageComposables:
// nothing is drawn here, so it records no node.
package imaging

object ImageComposables {
    @JvmStatic
    fun image(image: vectors.VectorImage?, painter: painting.PainterSpec?, onClick: Any?, composer: Any?, changed: Int) {}
}
