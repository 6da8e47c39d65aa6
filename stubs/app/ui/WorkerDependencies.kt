// Stand-in for a text field's mouse-selection steps under the name the merged code gives it in app.ui:
// the seek handler (window) and the queued positions with their adjustment.
package app.ui

class WorkerDependencies(var window: SeekHandler?) {
    val steps = ArrayDeque<Pair<Long, AdjustMode>>()

    fun nextStep(): Pair<Long, AdjustMode>? = steps.removeFirstOrNull()
}
