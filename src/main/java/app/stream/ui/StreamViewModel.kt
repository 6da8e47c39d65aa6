package app.stream.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch2.TaskDispatcher
import gc.ChannelMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The create-stream form's state; [dispatcher] is the stream repository (TaskDispatcher kind 14). */
class StreamViewModel(val dispatcher: TaskDispatcher) : ViewModel() {
    val state = MutableStateFlow(StreamUiState())

    /** Opens a stream of [mode] named [title] that lives [duration] seconds. */
    fun createStream(title: String, duration: Int, mode: ChannelMode) {
        viewModelScope.launch(block = StreamLoadCoroutine(this, title, duration, mode))
    }
}
