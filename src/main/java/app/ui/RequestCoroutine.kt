package app.ui

class RequestCoroutine(
    val state: f3_2,
    val logEnabled: Boolean,
) {
    // Copies the selected text to the clipboard; when the flag is set, the selection is collapsed to its end first
    suspend fun run() {
        val manager = state
        val selectedText: h4.g_2? =
            if (!h4.l0_2.c(manager.n().b) && manager.f !is m4.q_2) {
                val text = la.a0_2.w(manager.n())
                // Collapsing to the selection end and hiding the toolbar makes a cut-like copy
                // leave the cursor after the old selection.
                if (logEnabled) {
                    val end = h4.l0_2.e(manager.n().b)
                    val collapsed = f3_2.e(manager.n().a, h4.d0_2.b(end, end))
                    manager.c.invoke(collapsed)
                    manager.q(p1.y_2.None)
                }
                text
            } else {
                null
            }
        if (selectedText != null) {
            val clipboard = manager.h
            // With no clipboard available the text is silently dropped.
            if (clipboard != null) {
                val clipEntry = h1.d_2.a(selectedText)
                (clipboard as x3.h_2).a(clipEntry)
            }
        }
    }
}
