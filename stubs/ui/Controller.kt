// Stand-in for a UI controller that a pending callback refreshes (invented name ui.Controller).
package ui

fun interface Controller {
    fun refresh(force: Boolean)
}
