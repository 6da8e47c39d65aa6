// Stand-in for appcompat's MenuPresenter.Callback under an invented name.
package menu

interface MenuPresenterListener {
    fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean)
    fun onOpenSubMenu(menu: MenuModel): Boolean
}
