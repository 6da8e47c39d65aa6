// Stand-in for a compiled-form composable content under an invented name: render composes it.
package app.platform

interface ContentSlot {
    fun render(changed: Int, composer: app.runtime.SlotComposer)
}
