// Stand-in for the seekable transition's frame-loop job under the invented name jobs.StateTask:
// kind 2 carries the running animation on; it jumps to its end here, so the state is finished.
package jobs

import app.ui2.SliderState
import kotlinx.coroutines.CoroutineScope

class StateTask(private val state: SliderState, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.finish()
}
