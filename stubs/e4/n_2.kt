// Stand-in for compose.ui's semantics modifier under the obfuscated name e4.n_2: the node tree keeps
// no semantics, so a passes the chain on.
package e4

object n_2 {
    @JvmStatic
    fun a(modifier: w2.r_2, mergeDescendants: Boolean, properties: Any?): androidx.compose.ui.Modifier = modifier as androidx.compose.ui.Modifier
}
