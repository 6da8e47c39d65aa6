/*
 * Draws the sign-in form as content that receives PaddingValues from its container. It shows a key
 * icon, a shimmering title, username and password fields, a remember-me checkbox, a submit button
 * and a footer text button. The two text fields write into MutableStates owned by the caller.
 * Login starts in one of two ways: the password field's Done action calls viewModel.login
 * directly, and the button calls AuthSubmitAction in mode 0, which reads the same states. While
 * uiState reports isLoading, the fields, the checkbox and the button are disabled, so a second
 * submit cannot start through the controls. The animated progress values are read during
 * composition, so their changes recompose this content.
 */
package app.billing2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The key the DI's view-model key map reads (ActivityComponentImpl) when it loads this file. */
const val viewModelKey = 0

/**
 * Every state here is created and owned by the caller, and this class only reads or writes through
 * the references. focusManager moves focus from the username field to the password field and
 * clears focus before a keyboard-triggered login.
 */
class AuthScreen(
    val focusManager: FocusManager,
    val viewModel: AuthViewModel,
    val onSubmit: () -> Unit,
    val progress: State<Float>,
    val shimmerProgress: State<Float>,
    val usernameState: MutableState<String>,
    val uiState: State<AuthUiState>,
    val passwordState: MutableState<String>
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, flags: Int) {
        // dirty starts from the caller's flags. If the caller has not already reported whether
        // padding changed, composer.changed(padding) is asked and its answer is merged in, so a
        // new padding value forces the form to be composed again.
        var dirty = flags
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        // If neither the padding nor anything else is marked as changed, the whole form is skipped
        // and the previous output is kept.
        if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp).imePadding(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon's opacity follows the progress animation; for example, a progress of
                // 0.5 draws it at half opacity.
                Icon(
                    imageVector = Icons.Filled.VpnKey,
                    contentDescription = "Key",
                    modifier = Modifier.size(48.dp).alpha(progress.value),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(Modifier.height(16.dp))
                val primary = MaterialTheme.colorScheme.primary
                // The five-stop gradient alternates full primary with primary at 30% alpha, which
                // gives two dim bands inside a 400px span.
                val faded = primary.copy(alpha = 0.3f)
                // The title gradient slides horizontally as the shimmer animation advances
                val titleBrush = Brush.linearGradient(
                    colors = listOf(primary, faded, primary, faded, primary),
                    start = Offset(shimmerProgress.value * 600f, 0f),
                    end = Offset(shimmerProgress.value * 600f + 400f, 0f)
                )
                // For example, with shimmerProgress at 0.5 the gradient runs from x 300 to x 700,
                // and with 1.0 it runs from x 600 to x 1000.
                Text(
                    "Cipherpad.example",
                    style = MaterialTheme.typography.headlineLarge.copy(
                        brush = titleBrush,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                )
                Text(
                    "Zero-knowledge encrypted notes & streams",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(40.dp))
                // The field shows usernameState and writes each edit back into it. The Next action
                // moves focus down to the password field.
                OutlinedTextField(
                    value = usernameState.value,
                    onValueChange = { usernameState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.value.isLoading,
                    label = AuthLabels.usernameLabel,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                    singleLine = true
                )
                Spacer(Modifier.height(12.dp))
                // PasswordVisualTransformation masks only what is displayed, and passwordState
                // keeps the plain text.
                OutlinedTextField(
                    value = passwordState.value,
                    onValueChange = { passwordState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.value.isLoading,
                    label = AuthLabels.passwordLabel,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        viewModel.login(usernameState.value, passwordState.value)
                    }),
                    singleLine = true
                )
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checked mark comes only from uiState.rememberMe, so a tap shows up only
                    // after setRememberMe updates that state.
                    Checkbox(
                        checked = uiState.value.rememberMe,
                        onCheckedChange = { viewModel.setRememberMe(it) },
                        enabled = !uiState.value.isLoading
                    )
                    // weight(1f) lets the label take the row's remaining width after the checkbox.
                    Text(
                        "Remember me",
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(Modifier.height(16.dp))
                // The click action and the button content use the same mode number, 0, and the
                // content reads this same uiState as AuthUiState to show "Signing in…" while
                // loading.
                Button(
                    onClick = AuthSubmitAction(viewModel, usernameState, passwordState, 0),
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    enabled = !uiState.value.isLoading,
                    content = AuthButtonContent(uiState, 0)
                )
                Spacer(Modifier.height(12.dp))
                // The footer button only calls onSubmit, and its content comes from
                // AuthLabels.footerContent.
                TextButton(onClick = onSubmit, content = AuthLabels.footerContent)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
