package app.billing2

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The sign-in screen: [AuthScreen] in a scaffold whose snackbar shows the last error. A successful
 * login calls [onLoggedIn] once; the footer button calls [onRegister].
 */
@Composable
fun LoginScreen(onLoggedIn: () -> Unit, onRegister: () -> Unit, viewModel: AuthViewModel = viewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val progress = remember { mutableStateOf(0f) }
    val shimmer = remember { mutableStateOf(0f) }
    // The key icon fades in over 600 ms; the title shimmer runs through every 2 s.
    LaunchedEffect(Unit) {
        // The first frame's time is the start, so both animations begin at zero. For example, at
        // 300 ms progress is 0.5, and at 2500 ms shimmer is 0.25.
        val start = withFrameMillis { it }
        // Loops for as long as the screen is composed; leaving the screen cancels it.
        while (true) withFrameMillis { now ->
            progress.value = ((now - start) / 600f).coerceAtMost(1f)
            shimmer.value = (now - start) % 2000 / 2000f
        }
    }
    if (uiState.value.loggedIn) {
        LaunchedEffect(Unit) {
            // Cleared before navigating, so coming back to this screen does not fire onLoggedIn
            // again.
            viewModel.uiState.value = viewModel.uiState.value.copy(loggedIn = false)
            onLoggedIn()
        }
    }
    val content = AuthScreen(LocalFocusManager.current, viewModel, onRegister, progress, shimmer, username, uiState, password)
    Scaffold(snackbarHost = { ErrorSnackbar(uiState) }) { padding -> content(padding, currentComposer, 0) }
}

/** Shows the state's error, each new one once, for the snackbar's time. */
@Composable
internal fun ErrorSnackbar(uiState: State<AuthUiState>) {
    val host = remember { SnackbarHostState() }
    val error = uiState.value.error
    // Keyed on the error, so the same message twice in a row shows only once. A new or null error
    // cancels the snackbar showing.
    LaunchedEffect(error) { error?.let { host.showSnackbar(it) } }
    SnackbarHost(host)
}
