// Stand-in for compose.ui's Android semantics property keys under the obfuscated name e4.l_2: b is
// the key whose presence says a node's bounds follow its geometry.
package e4

import ui.semantics.w_2

object l_2 {
    @JvmField
    val b = w_2<Any?>("TestTagsAsResourceId")
}
