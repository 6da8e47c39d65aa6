// Stand-in for Compose interaction handling under invented names in app.ui.content: StateStore (a
// press's state, its suspend steps in compiled form) and ItemGroup/ItemTarget (a list of
// interactions collected under a lock).
package app.ui.content

interface StateStore {
    fun complete(continuation: coroutines.SuspendContinuation): Any?
    fun process(interaction: interaction.PendingInteraction?, continuation: coroutines.SuspendContinuation): Any?
}

interface ItemTarget

interface ItemGroup {
    fun collect(target: ItemTarget?, continuation: coroutines.SuspendContinuation): Any?
}
