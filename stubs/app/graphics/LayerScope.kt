// Stand-in for compose.ui's GraphicsLayerScope under an invented name: what a graphics layer draws
// with (alpha, scale, pivot packed as x and y fractions).
package app.graphics

class LayerScope {
    var alpha = 1f
        private set
    var scaleX = 1f
        private set
    var scaleY = 1f
        private set
    var pivot = PivotPoint.CENTER
        private set

    fun setAlpha(value: Float) {
        alpha = value
    }

    fun setScaleX(value: Float) {
        scaleX = value
    }

    fun setScaleY(value: Float) {
        scaleY = value
    }

    fun setPivot(value: Long) {
        pivot = value
    }
}
