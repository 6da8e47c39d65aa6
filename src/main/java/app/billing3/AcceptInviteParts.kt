/*
 * Parts of the team-invite screen: a fixed top bar, the invite body, and the route entry that
 * passes its callbacks and view model straight to AcceptInviteDialog. The body reads isAccepting
 * from AcceptInviteUiState to disable Accept and show a busy mark while the join runs. Decline
 * only calls its callback and leaves the view model alone.
 */
package app.billing3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun AcceptInviteTopBar() {
    TopAppBar(title = { Text("Team Invite") })
}

/** The invite: Accept (busy while the request runs) joins the team, Decline leaves the dialog. */
@Composable
fun AcceptInviteContent(padding: PaddingValues, viewModel: AcceptInviteViewModel, onDecline: () -> Unit, uiState: AcceptInviteUiState) {
    Column(
        Modifier.fillMaxSize().padding(padding).padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description marks the icon as decorative, so the text below carries the
        // meaning for screen readers.
        Icon(ImageVector("Filled.Group"), null)
        Text("You've been invited to join a team on Nimbrel.")
        // Disabled while isAccepting is true, so repeated taps cannot start a second accept while
        // one is running.
        Button(viewModel::accept, Modifier.fillMaxWidth(), enabled = !uiState.isAccepting) {
            Busy(uiState.isAccepting)
            Text("Accept Invite")
        }
        // Decline is never disabled, so the user can leave even while an accept is still running.
        OutlinedButton(onDecline, Modifier.fillMaxWidth()) { RowLabel(20) }
    }
}

/** Route 5: the invite dialog of the token the route was opened with. */
@Composable
fun TermsConsentDialog(onDecline: () -> Unit, onAccepted: (Int) -> Unit, viewModel: AcceptInviteViewModel = viewModel()) =
    AcceptInviteDialog(onDecline, onAccepted, viewModel)
