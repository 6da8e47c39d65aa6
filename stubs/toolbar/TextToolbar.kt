// Stand-ins for a text toolbar over a floating action mode (invented names in package toolbar).
package toolbar

import android.view.ActionMode
import android.view.View

/** The toolbar of view and the action mode it shows. */
class TextToolbar(val view: View) {
    var actionMode: ActionMode? = null
}

/** The toolbar's menu callback. */
interface ToolbarCallback : ActionMode.Callback

/** The platform callback of a floating action mode: hands each call on to the toolbar's. */
class FloatingActionModeCallback(callback: ToolbarCallback) : ActionMode.Callback by callback

/** A shown toolbar; close() dismisses it. */
fun interface ToolbarSession {
    fun close()
}
