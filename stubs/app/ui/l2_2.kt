// Stand-in for the magnifier-centre lambda of Compose foundation's selection managers under the
// obfuscated name app.ui.l2_2 (kind 0 a SelectionManager, 2 a TextFieldSelectionManager). Nothing
// is laid out here, so there is no centre to show the magnifier at: it gives the unspecified offset.
package app.ui

class l2_2(val kind: Int, val manager: Any?, val size: Any?) : () -> Any? {
    override fun invoke(): Any? = c3.b_2(SelectionState.UNSPECIFIED)
}
