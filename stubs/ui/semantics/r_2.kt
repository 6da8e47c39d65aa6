// Stand-in for compose.ui's SemanticsOwner under its obfuscated name ui.semantics.r_2: a() is the
// root semantics node.
package ui.semantics

class r_2(private val root: p_2) {
    fun a(): p_2 = root
}
