// Stand-in for Material's Surface under the invented name surfaces.SurfaceComposables: nothing is
// drawn here, so it records no node.
package surfaces

object SurfaceComposables {
    @JvmStatic
    fun surface(modifier: Any?, state: runtime.StateValue?, content: lambdas.StoredLambda?, composer: Any?, changed: Int) {}
}
