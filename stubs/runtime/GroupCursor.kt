// Stand-in for Compose's SlotReader as the composition trace reads it (invented name): the group
// table, with each group's parent and anchor.
package runtime

class GroupCursor(@JvmField val groups: IntArray, @JvmField val parent: Int) {
    /** The anchor of group [index]: its position in [groups], or -1 when outside. */
    fun anchorOf(index: Int, groups: IntArray): Int = if (index in groups.indices) index else -1
}
