// Stand-in for compose.ui's popup layout content under an invented name.
package app.window

interface PopupContent {
    fun render(changed: Int, composer: app.runtime.SlotComposer)
}
