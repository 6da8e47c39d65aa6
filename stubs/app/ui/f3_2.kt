// Stand-in for Compose foundation's TextFieldSelectionManager under the obfuscated name app.ui.f3_2:
// the field's value (n), its visual transformation (f), where edits go (c), the clipboard (h) and
// the handle state (q sets it); e makes a value from text and a selection.
package app.ui

class f3_2(
    private var value: m4.w_2,
    @JvmField val c: (Any?) -> Any?,
    @JvmField val f: Any? = null,
    @JvmField val h: x3.b1_2? = null,
) {
    var handleState: p1.y_2 = p1.y_2.None
        private set

    fun n(): m4.w_2 = value

    fun q(state: p1.y_2) {
        handleState = state
    }

    companion object {
        @JvmStatic
        fun e(text: h4.g_2, selection: Long): m4.w_2 = m4.w_2(text, selection, null)
    }

    /** Whether the selection toolbar shows; t sets whether the field is editable. */
    var showToolbar: Boolean = false
        private set
    var editable: Boolean = true
        private set

    fun h(show: Boolean) {
        showToolbar = show
    }

    fun t(value: Boolean) {
        editable = value
    }
}
