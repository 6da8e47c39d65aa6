// Stand-in for Compose tooling's handle on a composition (invented name tooling.CompositionHandle):
// the composition whose slots are searched.
package tooling

class CompositionHandle(val composition: Composition) {
    /** The slot table, and the path of the group this composition is nested in (empty at the top). */
    class Composition(val slotTable: SlotTable, private val parent: List<SlotLocation>) {
        fun parentPath() = parent
    }
}
