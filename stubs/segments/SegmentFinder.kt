// Stand-in for the text layout's segment finder (invented name): the nearest non-whitespace
// boundaries around an offset.
package segments

interface SegmentFinder {
    fun findNonWhitespaceForward(offset: Int): Int
    fun findNonWhitespaceBackward(offset: Int): Int
    fun findNonWhitespaceBefore(offset: Int): Int
    fun findNonWhitespaceAfter(offset: Int): Int
}
