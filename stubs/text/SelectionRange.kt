// Stand-in for Compose's TextRange (invented name in the merged code): a selection packed as
// start shl 32 or end.
package text

class SelectionRange(val packed: Long) {
    companion object {
        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        @JvmStatic
        fun matches(packed: Long, range: SelectionRange?): Boolean = range != null && range.packed == packed

        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed ushr 32).toInt() == packed.toInt()
    }
}
