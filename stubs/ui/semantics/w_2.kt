// Stand-in for compose.ui's SemanticsPropertyKey under its obfuscated name ui.semantics.w_2: a
// named key; c says whether setting it makes the node worth reporting on its own.
package ui.semantics

class w_2<T>(@JvmField val a: String, @JvmField val c: Boolean = false) {
    override fun toString() = "SemanticsPropertyKey: $a"
}
