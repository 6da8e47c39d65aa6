// Stand-ins for small shared helpers (invented name util.Helpers): an argument check and the trace
// line of a composition group.
package util

import runtime.GroupCursor

object Helpers {
    fun checkArgument(condition: Boolean, message: String) {
        require(condition) { message }
    }

    /** The trace of [parent] at [anchor], and of [groupIndex] inside it when given. */
    fun groupTrace(cursor: GroupCursor, groupIndex: Int?, parent: Int, anchor: Int): List<Any?> =
        listOfNotNull(groupIndex?.let { "group $it" }, "group $parent at $anchor")
}
