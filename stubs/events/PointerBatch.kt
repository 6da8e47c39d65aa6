// Stand-in for Compose's PointerEvent (invented name in the merged code): the changes of one event.
package events

data class PointerChange(val id: Long, val pressed: Boolean)

class PointerBatch(val changes: List<PointerChange>)
