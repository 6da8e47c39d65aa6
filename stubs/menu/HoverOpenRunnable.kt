// Stand-in for appcompat's delayed sub-menu open under an invented name: closes the menus shown
// after the hovered one, then marks the item the one whose sub-menu opens.
package menu

class HoverOpenRunnable(val owner: Any?, val next: ShownMenuEntry?, val item: MenuItemModel, val menu: MenuModel) : Runnable {
    var ran = false
        private set

    /**
     * This performs no item action, unlike appcompat, which opens the item's sub-menu here.
     */
    override fun run() {
        next?.menu?.close(false)
        ran = true
    }
}
