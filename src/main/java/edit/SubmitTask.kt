package edit

import kotlinx.coroutines.CoroutineScope
import model.Mode

/**
 * The create-stream form's submit: opens a stream of [mode] that lives [duration] seconds, named
 * [title] (a blank title leaves the name to the server).
 */
class SubmitTask(
    val viewModel: EditViewModel,
    val title: String?,
    val duration: Int,
    val mode: Mode,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null title is sent as an empty string, treated like a blank one.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createStream(title ?: "", duration, mode)
}
