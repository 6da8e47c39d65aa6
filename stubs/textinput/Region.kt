// Stand-in for compose.ui's OffsetMapping under an invented name: where an offset of the original
// text sits in the shown text (the identity unless a mapping is given).
package textinput

class Region(private val mapping: (Int) -> Int = { it }) {
    fun toTransformed(offset: Int): Int = mapping(offset)
}
