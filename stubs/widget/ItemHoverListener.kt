// Stand-in for appcompat's MenuItemHoverListener under an invented name.
package widget

import menu.MenuItemModel
import menu.MenuModel

interface ItemHoverListener {
    fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel)
    fun onItemHoverExit(menu: MenuModel, item: android.view.MenuItem)
}
