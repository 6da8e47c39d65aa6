/*
 * Holds the immutable state of the stream screen. Its defaults describe an idle, unconnected
 * broadcast with nothing created yet, and updates use copy or a fresh instance.
 */
package app.stream.ui

import gc.Channel
import gc.ChannelMode

data class StreamUiState(
    val isLoading: Boolean = false,
    val createdChannel: Channel?=null,
    val messages: List<ChatMessage> = emptyList(),
    val isConnected: Boolean = false,
    val isClosed: Boolean = false,
    val isExpired: Boolean = false,
    val error: String?=null,
    val isWriting: Boolean = false,
    val mode: ChannelMode = ChannelMode.BROADCAST,
    val canWrite: Boolean = false,
    val displayName: String = "User 1",
)
