// Stand-in for foundation's text-toolbar modifier node under an invented name: whether it is
// attached, the job of its toolbar request, and the scope such jobs run in.
package toolbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ToolbarNode(private val scope: CoroutineScope) {
    var isAttached = false
    var toolbarJob: Job? = null

    fun coroutineScope(): CoroutineScope = scope
}
