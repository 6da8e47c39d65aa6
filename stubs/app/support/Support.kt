// Stand-in for compose.ui's layout host of a popup or dialog's content under an invented name: the
// content goes under one layout node.
package app.support

import app.runtime.SlotComposer

object Support {
    @JvmStatic
    fun hostContent(modifier: androidx.compose.ui.Modifier, content: (Any?, Any?) -> Any?, composer: SlotComposer, changed: Int) {
        composer.startReusable()
        content(composer, 0)
        composer.finishNode(true)
    }

    /** CameraX's Logger.d. */
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        // This always logs, without CameraX's level check or tag truncation.
        android.util.Log.d(tag, message)
    }

    /** CameraX's Logger.w. */
    @JvmStatic
    fun logWarning(tag: String, message: String, error: Throwable) {
        android.util.Log.w(tag, message, error)
    }
}
