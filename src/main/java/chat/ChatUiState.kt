package chat

import app.stream.ui.ChatMessage

/** A stream's messages as the chat shows them. */
data class ChatUiState(val messages: List<ChatMessage> = emptyList())
