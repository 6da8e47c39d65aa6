// Stand-in for appcompat's CascadingMenuPopup under an invented name: the handler its delayed
// sub-menu opens run on, and the menus shown, outermost first.
package menu

import android.os.Handler

class NestedMenuPopup(val handler: Handler) {
    val shownMenus = ArrayList<Any?>()
}
