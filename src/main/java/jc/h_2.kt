package jc

import androidx.compose.ui.platform.ClipboardManager
import app.stream.ui.StreamUiState
import app.stream.ui.copyMessages

/** A click over the clipboard and the stream's state (kind 2: copies every message). */
class h_2(@JvmField val clipboard: ClipboardManager, @JvmField val state: i2.z0_2, @JvmField val kind: Int) : ea.a_2 {
    /**
     * Reads the messages at click time, so the copy holds what the state has then.
     */
    override fun invoke(): Any? = clipboard.copyMessages((state.value as StreamUiState).messages)
}
