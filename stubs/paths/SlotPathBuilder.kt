// Stand-in for Compose tooling's path builder (invented name paths.SlotPathBuilder).
package paths

import tooling.SlotLocation
import tooling.SlotTable

object SlotPathBuilder {
    /** The place ([group], [slot]), then each enclosing group up to the root. */
    fun buildPath(reader: SlotTable.Reader, group: Int, slot: Int?): List<SlotLocation> {
        val path = arrayListOf(SlotLocation(group, slot))
        var parent = reader.parent(group)
        while (parent >= 0) {
            path.add(SlotLocation(parent, null))
            parent = reader.parent(parent)
        }
        return path
    }
}
