// Stand-in for compose.ui's Placeable under its obfuscated name u3.d1_2.
package u3

abstract class d1_2(width: Int, height: Int) : androidx.compose.ui.layout.Placeable(width, height) {
    /** The width (s) and height (A) under their compiled names. */
    val s: Int get() = width
    val A: Int get() = height
}
