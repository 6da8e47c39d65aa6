package session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.security.SessionStore
import app.ui.ImageReaderWrapper
import app.ui.WorkContinuation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AppViewModel @Inject constructor(
    private val repository: ImageReaderWrapper,
    private val sessionStore: SessionStore
) : ViewModel() {

    /**
     * Stays InitialSession until the restore in init has read the stored session.
     */
    private val _authState = MutableStateFlow<Credential>(InitialSession)
    val authState: StateFlow<Credential> = _authState.asStateFlow()

    /**
     * Starts true so the UI can wait until the session restore has finished.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // Null until the user has picked a theme explicitly.
    private val _darkTheme = MutableStateFlow<Boolean?>(
        if (sessionStore.prefs.contains("theme_dark"))
            sessionStore.prefs.getBoolean("theme_dark", true)
        else null
    )
    val darkTheme: StateFlow<Boolean?> = _darkTheme.asStateFlow()

    init {
        // The restore (WorkContinuation case 20) clears loading only after authState holds the
        // restored value, so loading never ends with InitialSession still shown.
        viewModelScope.launch { WorkContinuation(20, this@AppViewModel).invoke(null) }
    }

    /** Keeps the theme the user picked (null: follow the system) and shows it at once. */
    fun setDarkTheme(dark: Boolean?) {
        sessionStore.prefs.edit().apply { if (dark == null) remove("theme_dark") else putBoolean("theme_dark", dark) }.apply()
        _darkTheme.value = dark
    }

    /** The stored session, the restored user and the loading flag under the restore's names. */
    val credentialStore: ImageReaderWrapper get() = repository
    val credentials: MutableStateFlow<Credential> get() = _authState
    val loading: MutableStateFlow<Boolean> get() = _isLoading
}
