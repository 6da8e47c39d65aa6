// Stand-in for compose.ui's SemanticsProperties under the obfuscated name ui.semantics.t_2: o and p
// are the keys that hide a node (invisible to the user, hidden from accessibility).
package ui.semantics

object t_2 {
    @JvmField
    val o = w_2<Any?>("InvisibleToUser")

    @JvmField
    val p = w_2<Any?>("HideFromAccessibility")
}
