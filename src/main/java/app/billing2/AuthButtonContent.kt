/*
 * Supplies the inner row content for several buttons in the app, chosen by an integer variant.
 * Each branch reads the shared State, casts its value to the UI-state type of one screen, and
 * shows either a busy label or a spinner beside a fixed label. A button passes itself this object
 * as its content lambda, so Compose calls invoke inside the button's row with the current composer
 * and change flags. The variant and the state type must match, or the cast throws a
 * ClassCastException.
 */
package app.billing2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.notes.ui.CreateNoteUiState

import app.billing3.AcceptInviteUiState
import app.billing3.CreateTeamUiState
import app.billing3.TeamUiState

import app.stream.ui.StreamUiState

/**
 * Holds only a reference to the State, so each composition reads its current value rather than a
 * copy taken when the object was built.
 */
class AuthButtonContent(
    private val uiState: State<*>,
    private val variant: Int
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(button: RowScope, composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // The label is composed only when composer.shouldExecute returns true for the
                // flags the calling button passed in.
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    // For example, variant 0 with isLoading true shows "Signing in…", and with
                    // isLoading false it shows "Sign In".
                    val text = if ((uiState.value as AuthUiState).isLoading) "Signing in…" else "Sign In"
                    Text(text)
                } else {
                    // Skipping keeps the composer aligned with the previous composition, so the
                    // label drawn last stays on screen.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    val text = if ((uiState.value as AuthUiState).isLoading) "Creating account…" else "Create Account"
                    Text(text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    val text = if ((uiState.value as CreateNoteUiState).isLoading) "Encrypting…" else "Encrypt & Share"
                    Text(text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    if ((uiState.value as AcceptInviteUiState).isAccepting) {
                        // While accepting, a 24dp spinner and an 8dp gap appear before the label,
                        // and the label text itself does not change.
                        CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        Spacer(Modifier.size(8.dp))
                    }
                    Text("Accept Invite")
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    if ((uiState.value as CreateTeamUiState).isCreating) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        Spacer(Modifier.size(8.dp))
                    }
                    Text("Create Team")
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    if ((uiState.value as TeamUiState).isInviting) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        Spacer(Modifier.size(8.dp))
                    }
                    Text("Send Invite")
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every variant outside 0 to 5, negative ones included, lands here and expects the
                // state to hold a StreamUiState.
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    val text = if ((uiState.value as StreamUiState).isLoading) "Creating…" else "Open Stream"
                    Text(text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
