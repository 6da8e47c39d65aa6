// Stand-in for appcompat's MenuBuilder.Callback under an invented name.
package menu

interface MenuModelCallback {
    fun onMenuItemSelected(menu: MenuModel, item: android.view.MenuItem): Boolean
    fun onMenuModeChange(menu: MenuModel)
}
