package viewmodel

import androidx.lifecycle.ViewModel
import app.security.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow

/** Loaded by loadSettings (app.ui); [preferences] holds the biometric lock flag. */
class SettingsViewModel(val repository: SettingsRepository, val preferences: SessionStore) : ViewModel() {
    /**
     * Until loaded: no username, 0 remaining credits, the default settings and the biometric lock
     * off.
     */
    val state = MutableStateFlow(SettingsUiState())
}
