// Stand-in for Compose's slot table as the tooling search reads it (invented name): groups of five
// ints (the second is the parent group, -1 at the root; the fifth the group's first slot), the
// slots, and the node of each node group.
package tooling

import slots.SlotArrays

class SlotTable(val groups: IntArray, val slots: Array<Any?>, private val nodes: Map<Int, Any?>) {
    val groupsSize: Int get() = groups.size / 5

    fun openReader() = Reader()

    inner class Reader {
        val groups: IntArray get() = this@SlotTable.groups
        val groupsSize: Int get() = this@SlotTable.groupsSize
        val slotsSize: Int get() = slots.size

        fun isNode(group: Int) = nodes.containsKey(group)
        fun node(group: Int) = nodes[group]
        fun parent(group: Int) = groups[group * 5 + 1]
        fun slot(group: Int, index: Int) = slots[SlotArrays.dataAnchor(group, groups) + index]
        // Does nothing here, unlike Compose, where an unclosed reader stops a writer from opening.
        fun close() {}
    }
}
