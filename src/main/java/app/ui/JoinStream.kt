/*
 * Turns repository calls into UI state for the stream, settings and error screens. joinStream
 * calls the join endpoint once and emits an error or a Joined state. On success it then relays
 * each server-sent event through toUiState, using a key cut from the token. loadSettings gathers
 * user, stats, settings and subscription into one SettingsUiState. The show*Error functions
 * display a pending error in a snackbar, then clear it from the view model.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import model.StreamType
import model.UserSettings
import net.meldanor.core.network.dto.JoinStreamResponse
import api.ApiError
import api.ApiResult
import api.MessageEvent
import api.ServerSentEvent
import api.SseClosed
import api.SseExpired
import api.SseFailure
import net.meldanor.core.crypto.CryptoEngine
import net.meldanor.core.crypto.EncryptedPayload
import repository.StreamRepository
import stream.JoinStreamUiState
import viewmodel.CreateUiState
import viewmodel.CreateViewModel
import viewmodel.ReadUiState
import viewmodel.ReadViewModel
import viewmodel.SettingsUiState
import viewmodel.SettingsViewModel
import viewmodel.UnlockUiState
import viewmodel.UnlockViewModel

internal fun joinStream(repository: StreamRepository, token: String): Flow<JoinStreamUiState> = flow {
    when (val result = repository.api.joinStream(token)) {
        is ApiError -> {
            // ApiError carries only a message, so it is wrapped in an Exception. The return ends
            // the flow, so no events follow.
            emit(JoinStreamUiState.Error(Exception(result.message)))
            return@flow
        }
        is ApiResult.Failure -> {
            emit(JoinStreamUiState.Error(result.cause))
            return@flow
        }
        is ApiResult.Success -> {
            val response: JoinStreamResponse = result.data
            val accessToken = response.accessToken
            // Any mode other than "chat", including unexpected values, becomes BROADCAST.
            val type = if (response.mode == "chat") StreamType.CHAT else StreamType.BROADCAST
            // Joined is emitted before events are collected, so the UI has the type and access
            // token first.
            emit(JoinStreamUiState.Joined(type, accessToken, response.displayName))

            // The second half of the token is used to decode the stream's events
            val streamKey = token.substring(32, 64)
            // emitAll keeps this flow open until the event stream completes. The key is characters
            // 32 through 63 of the token, so the token must have at least 64 characters, or
            // substring throws.
            emitAll(
                repository.streamClient.streamEvents(token, accessToken)
                    .map { event -> event.toUiState(streamKey) }
            )
        }
    }
}

internal suspend fun showUnlockError(
    uiState: State<UnlockUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: UnlockViewModel
) {
    // With no pending error, nothing is shown and the state is left untouched.
    val error = uiState.value.error ?: return
    // showSnackbar suspends until the snackbar is dismissed, so the error is cleared only
    // afterwards.
    snackbarHostState.showSnackbar(error)
    viewModel.state.value = viewModel.state.value.copy(error = null)
}

internal suspend fun loadSettings(viewModel: SettingsViewModel) {
    val repository = viewModel.repository
    val user = repository.currentUser()
    val stats = repository.fetchStats().getOrNull()
    // Failed fetches fall back: settings to UserSettings(), remaining to 0, and other fields to
    // null.
    val settings = repository.fetchSettings().getOrNull() ?: UserSettings()
    val subscription = repository.fetchSubscription().getOrNull()
    viewModel.state.value = SettingsUiState(
        user?.username,
        stats?.let { it.used + it.remaining },
        stats?.remaining ?: 0,
        settings,
        viewModel.preferences.prefs.getBoolean("biometric_enabled", false),
        subscription?.credits,
        subscription?.planName,
        subscription?.status
    )
}

internal suspend fun showReadError(
    uiState: State<ReadUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: ReadViewModel
) {
    val error = uiState.value.error ?: return
    snackbarHostState.showSnackbar(error)
    viewModel.state.value = viewModel.state.value.copy(error = null)
}

internal suspend fun showCreateError(
    uiState: State<CreateUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: CreateViewModel
) {
    val error = uiState.value.error ?: return
    snackbarHostState.showSnackbar(error)
    viewModel.state.value = viewModel.state.value.copy(error = null)
}

/**
 * What one stream event shows: a message decrypted with [streamKey] (null text when it cannot be
 * decrypted), or the end or failure of the stream.
 */
internal fun ServerSentEvent.toUiState(streamKey: String): JoinStreamUiState = when (this) {
    is MessageEvent -> JoinStreamUiState.Message(
        id,
        data.encryptedContent?.let { content -> data.iv?.let { CryptoEngine.decrypt(EncryptedPayload(content, it), streamKey) } },
    )
    // Closed and Expired end the stream without a message.
    SseClosed -> JoinStreamUiState.Closed
    SseExpired -> JoinStreamUiState.Expired
    is SseFailure -> JoinStreamUiState.Error(error)
}
