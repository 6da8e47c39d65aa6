// Stand-in for compose.ui's popup offset bound to a density under an invented name: the offset
// provider and the density it is in.
package app.camera

class DensityBinding(val offset: () -> Any?, val density: app.unit.ScreenDensity) : () -> Any? {
    override fun invoke(): Any? = offset()
}
