// Stand-in for compose.ui's Density under an invented name: pixels per dp and the font scale.
package app.unit

class ScreenDensity(val density: Float, val fontScale: Float)
