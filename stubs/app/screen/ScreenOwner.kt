// Stand-in for a holder of a resettable controller under an invented name.
package app.screen

class ScreenOwner(val controller: Controller) {
    fun interface Controller {
        fun reset()
    }
}
