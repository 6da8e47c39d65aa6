// Stand-in for compose.ui's node helpers under the obfuscated name w3.l_2: e pops the last node of a
// node stack (null when there is none), t the coordinator of a node.
package w3

import k2.e_2
import w2.q_2
import androidx.compose.runtime.CompositionLocal

object l_2 {
    @JvmStatic
    fun e(stack: e_2<q_2>?): q_2? {
        if (stack == null || stack.B == 0) return null
        val node = stack.A[--stack.B]
        stack.A[stack.B] = null
        return node
    }

    @JvmStatic
    fun t(node: q_2, kind: Int): s_2 = node.coordinator ?: error("node is not attached")

    /** h: the value of [local] as [node] sees it; nodes are composed outside a composition here, so its default. */
    @JvmStatic
    fun h(node: q_2, local: CompositionLocal<*>): Any? = local.defaultValue()

    /** k: asks [node] to be drawn again; nothing is drawn here, so there is nothing to redo. */
    @JvmStatic
    fun k(node: q_2) {}
}
