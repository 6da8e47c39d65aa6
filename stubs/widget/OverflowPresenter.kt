// Stand-in for appcompat's ActionMenuPresenter under an invented name: its menu, the callback told
// of menus opening and closing, and the id of the item whose sub-menu is open.
package widget

import menu.MenuModel
import menu.MenuPresenterListener

class OverflowPresenter(val menu: MenuModel) {
    var callback: MenuPresenterListener? = null
    var openSubMenuId = 0
}
