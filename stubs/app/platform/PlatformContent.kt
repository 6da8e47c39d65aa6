// Stand-in for compose.ui's view-hosted content (ComposeView's content) under an invented name.
package app.platform

interface PlatformContent {
    fun render(changed: Int, composer: app.runtime.SlotComposer)
}
