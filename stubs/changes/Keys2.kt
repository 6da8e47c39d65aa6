// Stand-in for Compose runtime's composition-trace source under an invented name: the trace items
// of a group (its source information), from the given offset.
package changes

import tracing.Item2

class Keys2(private val items: List<Item2>) {
    fun trace(offset: Int?): List<Item2> = items
}
