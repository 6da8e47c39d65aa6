/*
 * Draws the register form, or, once the view model's state holds a generated password, the
 * password with copy and confirm buttons in place of the form. The submit goes through
 * AuthSubmitAction, and the register coroutine (AuthSubmitCoroutine) writes isLoading, error and
 * generatedPassword into the shared AuthUiState. The screen itself keeps only the two text fields.
 * It reads everything else from that state, so the form and the password view never show at once.
 */
package app.billing2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The register screen: a username and an optional email; the server generates the password, which
 * is shown once with a copy action. "I've saved it" calls [onRegistered] (the session is open
 * already); the footer calls [onSignIn]. The texts are those of app.ui3.ComposeContentDispatcher
 * cases 5 ("I've saved it"), 6 ("Copy"), 7 (the notice card) and 8 (the footer).
 */
@Composable
fun RegisterScreen(onRegistered: () -> Unit, onSignIn: () -> Unit, viewModel: AuthViewModel = viewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    // Kept with remember, not saved state, so typed text survives recomposition but not the screen
    // leaving composition.
    val username = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val clipboard = LocalClipboardManager.current
    // Read once per composition. While a request runs, it disables both fields and the submit
    // button, so a second register cannot start.
    val loading = uiState.value.isLoading
    // The snackbar shows each new error message once, whether it came from the login or the
    // register flow.
    Scaffold(snackbarHost = { ErrorSnackbar(uiState) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp).imePadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Non-null only after a successful register, because the coroutine sets it from the
            // result's password and failures leave it null.
            val password = uiState.value.generatedPassword
            if (password != null) {
                Text("Your generated password", style = MaterialTheme.typography.titleMedium)
                Text(password, style = MaterialTheme.typography.headlineLarge)
                // Only this screen shows the password, and only while generatedPassword stays set
                // in the view model.
                Text("Save it somewhere safe — it cannot be recovered.", color = MaterialTheme.colorScheme.error)
                TextButton(onClick = { clipboard.setText(AnnotatedString(password)) }) { Text("Copy") }
                // The password is cleared before navigating away. Otherwise a later composition
                // with the same view model would show it again.
                Button(onClick = {
                    viewModel.uiState.value = uiState.value.copy(generatedPassword = null)
                    onRegistered()
                }, modifier = Modifier.fillMaxWidth()) { Text("I've saved it") }
                // Leaves the column early so that the form below is not drawn under the password.
                return@Column
            }
            Text("Register", style = MaterialTheme.typography.headlineLarge)
            Spacer(Modifier.height(24.dp))
            OutlinedTextField(username.value, { username.value = it }, Modifier.fillMaxWidth(), enabled = !loading,
                label = AuthLabels.usernameLabel, singleLine = true)
            OutlinedTextField(email.value, { email.value = it }, Modifier.fillMaxWidth(), enabled = !loading,
                label = { Text("Email (optional)") }, singleLine = true)
            Spacer(Modifier.height(12.dp))
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    // These notices only inform. Nothing on the form asks for or checks a
                    // password.
                    Text("Your password will be generated automatically.", style = MaterialTheme.typography.bodyMedium)
                    Text("Save it somewhere safe — it cannot be recovered.", style = MaterialTheme.typography.bodyMedium)
                }
            }
            Spacer(Modifier.height(16.dp))
            // The field states themselves go to the action, not their current text, so the click
            // reads whatever is typed at that moment.
            Button(
                onClick = AuthSubmitAction(viewModel, username, email, 1),
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = !loading,
                content = AuthButtonContent(uiState, 1)
            )
            TextButton(onClick = onSignIn) { Text("Already have an account? Sign in") }
        }
    }
}
