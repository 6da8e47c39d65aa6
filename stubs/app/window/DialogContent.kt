// Stand-in for compose.ui's dialog layout content under an invented name.
package app.window

interface DialogContent {
    fun render(changed: Int, composer: app.runtime.SlotComposer)
}
