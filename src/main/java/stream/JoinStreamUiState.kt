package stream

import model.StreamType

/** What joining a stream shows, step by step: the join, each message, the end or an error. */
sealed interface JoinStreamUiState {
    /** Joined [type] stream as [title]; [accessToken] reads its events. */
    data class Joined(val type: StreamType, val accessToken: String, val title: String) : JoinStreamUiState

    /** A message; [text] is null when it cannot be decrypted with the stream's key. */
    data class Message(val id: String?, val text: String?) : JoinStreamUiState

    /**
     * Closed and Expired are the two ends that are not errors.
     */
    data object Closed : JoinStreamUiState

    data object Expired : JoinStreamUiState

    /**
     * The error is nullable, so a failure with no Throwable still reaches this state.
     */
    data class Error(val error: Throwable?) : JoinStreamUiState
}
