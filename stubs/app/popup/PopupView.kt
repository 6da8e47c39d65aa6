// Stand-ins for Compose's popup layout (invented names): a view placed over its anchor, which
// follows the anchor's position on screen, and the frame callback its watcher passes.
package app.popup

import android.content.Context
import android.view.View

open class PopupView(context: Context, val anchorView: View) : View(context) {
    /** The anchor's last known position on screen. */
    @JvmField
    val locationOnScreen = IntArray(2)

    /** Moves the popup to the anchor's current position. */
    fun updatePosition() {
        translationX = locationOnScreen[0].toFloat()
        translationY = locationOnScreen[1].toFloat()
    }
}

object PopupFrameCallback {
    val NONE: (Long) -> Unit = {}
}
