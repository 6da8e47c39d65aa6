// Stand-in for appcompat's SubMenuBuilder under an invented name: the menu it opens from and the
// item that opens it.
package menu

class SubMenuModel(val parentMenu: MenuModel, val item: android.view.MenuItem?) : MenuModel() {
    override fun rootMenu(): MenuModel = parentMenu.rootMenu()
}
