// Stand-in for appcompat's MenuBuilder under an invented name: rootMenu is the menu at the top of
// its sub-menu chain, close closes it.
package menu

open class MenuModel {
    var closed = false
        private set

    open fun rootMenu(): MenuModel = this

    /**
     * This only sets closed, unlike appcompat, which also tells its presenters the menu closed.
     */
    fun close(allMenusAreClosing: Boolean) {
        closed = true
    }
}
