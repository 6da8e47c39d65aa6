/*
 * Draws the team screen's top bar and its members content from a TeamUiState. User actions go to
 * the view model through removeMember, setInviteEmail, setInviteRole and invite. canManage decides
 * whether the remove buttons and the invite form appear at all. Whether the role menu is open is
 * held in local remembered state, not in the view model.
 */
package app.billing3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.TeamRole

/**
 * TeamTopBar shows "Team" when teamName is null.
 */
@Composable
fun TeamTopBar(teamName: String?, onBack: () -> Unit) {
    TopAppBar(title = { Text(teamName ?: "Team") }, navigationIcon = { IconButton(onBack) { Label(1) } })
}

/**
 * The whole string is lowercased before the first character is uppercased, so "ADMIN" and "admin"
 * both become "Admin". An empty string stays empty.
 */
internal fun String.capitalized() = lowercase().replaceFirstChar { it.uppercase() }

/**
 * The members, the open invites and, for owners and admins ([canManage]), the remove buttons and
 * the invite form (address, role, send).
 */
@Composable
fun TeamMembersContent(padding: PaddingValues, canManage: Boolean, viewModel: TeamMembersViewModel, uiState: TeamUiState) {
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
        // The count is the size of the current list, so it shows even while loading.
        Text("Members (${uiState.members.size})")
        // While isLoading is set, a spinner replaces the member rows.
        if (uiState.isLoading) CircularProgressIndicator()
        else for (member in uiState.members) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(member.username)
                    Text(member.role.name.capitalized())
                }
                // Owner rows never get a remove button, even for users who can manage.
                if (canManage && member.role != TeamRole.OWNER) {
                    IconButton({ viewModel.removeMember(member.id) }) { ScreenSlot(6) }
                }
            }
        }
        if (uiState.pendingInvites.isNotEmpty()) {
            Text("Pending Invites")
            // Each invite is a column of two slots, TeamInviteLambda cases 0 and 1.
            for (invite in uiState.pendingInvites) Column {
                TeamInviteLambda(invite, 0).invoke(currentComposer, 0)
                TeamInviteLambda(invite, 1).invoke(currentComposer, 0)
            }
        }
        if (canManage) {
            Text("Invite Member")
            OutlinedTextField(uiState.inviteEmail, viewModel::setInviteEmail, Modifier.fillMaxWidth(), label = ScreenContentLambda(7), singleLine = true)
            // Because the open flag is remembered, it survives recomposition. It is not kept
            // across configuration changes.
            val expanded = remember { mutableStateOf(false) }
            ExposedDropdownMenuBox(expanded.value, { expanded.value = it }) {
                // The field is read-only with a no-op onValueChange, so the role can only change
                // through the menu items.
                OutlinedTextField(uiState.inviteRole.capitalized(), {}, Modifier.menuAnchor(), readOnly = true, label = TeamScreens.roleFieldLabel)
                ExposedDropdownMenu(expanded.value, { expanded.value = false }) { RoleMenuItems(viewModel) { expanded.value = false } }
            }
            // Sending needs a non-blank address and no invite in flight. For example, an address
            // of "  " keeps the button disabled.
            Button(viewModel::invite, Modifier.fillMaxWidth(), enabled = uiState.inviteEmail.isNotBlank() && !uiState.isInviting) {
                Busy(uiState.isInviting)
                Text("Send Invite")
            }
        }
    }
}

/** The invite roles to pick from; a pick sets the role and [close]s the menu. */
@Composable
fun RoleMenuItems(viewModel: TeamMembersViewModel, close: () -> Unit) {
    // Only member and admin can be picked, so an invite can never ask for the owner role.
    for (role in listOf("member", "admin")) {
        DropdownMenuItem({ Text(role.capitalized()) }, {
            // The role is stored before the menu closes.
            viewModel.setInviteRole(role)
            close()
        })
    }
}
