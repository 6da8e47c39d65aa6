// Stand-in for Compose's slot-table group accessors (invented name slots.SlotArrays). A group is
// five ints; the fifth is the index of its first slot.
package slots

object SlotArrays {
    fun dataAnchor(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}
