// Stand-in for compose.ui's node helpers under a second invented name: pop takes the last node off a
// node stack (null when none), requireCoordinator gives a node's coordinator (the node itself here,
// nothing is laid out), currentValueOf a CompositionLocal as a node sees it (its default: nodes live
// outside a composition here).
package layout

import androidx.compose.runtime.CompositionLocal
import collection.GrowableArray
import modifier.ElementNode
import node.Lookup

object NodeUtils {
    @JvmStatic
    fun pop(stack: GrowableArray<ElementNode>?): ElementNode? = stack?.removeLast()

    @JvmStatic
    fun requireCoordinator(node: ElementNode, kind: Int): Any = node

    @JvmStatic
    fun currentValueOf(node: Any?, local: CompositionLocal<*>): Any? = Lookup.currentValueOf(node, local)
}
