// Stand-in for compose.ui's Paint() factory under an invented name.
package graphics

object Paints {
    @JvmStatic
    fun create() = PaintWrapper()
}
