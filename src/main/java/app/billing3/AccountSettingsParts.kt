/*
 * Lays out the account settings from a MemberUiState that AccountSessionViewModel fills. The only
 * state the screen holds is whether the note history is open. Rows draw their text through Label
 * by number, so each SettingsRow lists label ids rather than strings. Taps leave through callbacks
 * and LinkOpener, which picks one of the UriHandler's links by index. Signing out runs the view
 * model's logout with onLogout as its completion.
 */
package app.billing3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import app.account.AccountSessionViewModel
import app.notes.ui.NoteHistory

@Composable
fun AccountSettingsTopBar() = Label(8)

/** A settings row: the labels of [labels] in a row, with [onClick] when given. */
@Composable
private fun SettingsRow(vararg labels: Int, onClick: (() -> Unit)? = null, value: (@Composable () -> Unit)? = null) {
    val modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
    // Only rows given onClick get the clickable modifier, so plain information rows neither react
    // to touch nor show a ripple.
    Row(if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
        for (label in labels) Label(label)
        value?.invoke()
    }
}

/**
 * The settings: the account (username, credits, plan), the team or the way to create one, the
 * notes created on this device, the theme, the biometric lock, help, the site's links, the version,
 * and signing out.
 */
@Composable
fun AccountSettingsContent(
    padding: PaddingValues,
    onManageTeam: (Int, String, String) -> Any?,
    uiState: MemberUiState,
    onCreateTeam: () -> Unit,
    onHelp: () -> Unit,
    onBilling: () -> Unit,
    uriHandler: UriHandler,
    viewModel: AccountSessionViewModel,
    onLogout: () -> Unit,
    darkTheme: Boolean?,
    onDarkThemeChange: (Boolean?) -> Unit,
) {
    // Links are indexed by position: this screen opens 1 to 3, and purchase management opens 0.
    val links = uriHandler.links()
    Column(
        Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Card {
            SettingsRow(21) { Text(uiState.account.profile.name) }
            SettingsRow(22, onClick = onBilling) {
                Column {
                    // balance stays null until refresh gets a successful account response, so
                    // "Loading…" also stays when that call fails.
                    Text(uiState.balance?.toString() ?: "Loading\u2026")
                    if (uiState.weeklyFree > 0) {
                        // refresh stores balance as purchased plus weekly free credits, so
                        // subtracting gives the purchased part. For example, a balance of 15 with
                        // weeklyFree 5 reads "10 purchased + 5 free/wk".
                        Text("${(uiState.balance ?: 0) - uiState.weeklyFree} purchased + ${uiState.weeklyFree} free/wk")
                    }
                }
            }
            // refresh leaves detail null for the plain credits tier, so only paid plans show a
            // name and credits shows a dash.
            SettingsRow(23, onClick = onBilling) { Text(uiState.detail ?: "\u2014") }
        }
        // Copied to a local so the null check lets the card use team's fields directly.
        val team = uiState.team
        if (team != null) Card {
            SettingsRow(24) { Text(team.name) }
            SettingsRow(25) { Text(team.role.name.capitalized()) }
            // The role goes to the callback as its enum name in lower case, while the row above
            // shows it capitalized.
            Button({ onManageTeam(team.id, team.name, team.role.name.lowercase()) }, Modifier.fillMaxWidth()) { Label(26) }
        } else Card(onClick = onCreateTeam) {
            Label(27)
            Label(28)
        }
        // Not saved across leaving composition, so the history starts closed each time the screen
        // returns.
        var history by remember { mutableStateOf(false) }
        Card(onClick = { history = !history }) {
            ScreenSlot(1)
            ScreenSlot(2)
        }
        if (history) NoteHistory()
        ScreenSlot(0)
        ThemePicker(darkTheme, onDarkThemeChange, Modifier.fillMaxWidth())
        // The switch follows biometricEnabled, which the view model's preference listener updates.
        // setBiometric does nothing until refresh has received an activity.
        SettingsRow(19, 20) { Switch(uiState.biometricEnabled, viewModel::setBiometric) }
        SettingsRow(7, 9, onClick = onHelp)
        SettingsRow(14, 15, 17, onClick = LinkOpener(links, 1)::invoke)
        SettingsRow(16, 29, onClick = LinkOpener(links, 2)::invoke)
        SettingsRow(18, 29, onClick = LinkOpener(links, 3)::invoke)
        SettingsRow(10, 11)
        SettingsRow(12, 13)
        uiState.error?.let { Text(it) }
        // onLogout runs only after the view model's server sign-out call has returned.
        Button({ viewModel.logout(onLogout) }, Modifier.fillMaxWidth()) { RowLabel(25) }
    }
}
