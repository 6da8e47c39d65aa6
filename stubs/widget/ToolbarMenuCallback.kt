// Stand-in for appcompat's Toolbar menu-item click listener under an invented name: the toolbar
// whose menu host helper holds the menu providers.
package widget

class ToolbarMenuCallback(val toolbar: ToolbarState) {
    class ToolbarState {
        val menuHostHelper = MenuHostHelper()
    }

    class MenuHostHelper {
        val providers = java.util.concurrent.CopyOnWriteArrayList<menuhost.MenuProviderEntry>()
    }
}
