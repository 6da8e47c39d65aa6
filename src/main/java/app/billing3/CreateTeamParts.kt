/*
 * Draws the create-team screen's top bar and its form. The two text fields write through setName
 * and setSlug into the view model's state, and the form redraws from the uiState it is given. The
 * button calls createTeam, which sets isCreating until the repository answers. While isCreating is
 * set, the button is disabled and shows a spinner.
 */
package app.billing3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The title and the create button's label both come from ScreenSlot(9). onBack runs when the
 * navigation icon is clicked.
 */
@Composable
fun CreateTeamTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { ScreenSlot(9) },
        navigationIcon = { IconButton(onBack) { ScreenSlot(10) } },
    )
}

/** The form: name and slug, and the create button (busy while the team is being created). */
@Composable
fun CreateTeamContent(padding: PaddingValues, viewModel: CreateTeamViewModel, uiState: CreateTeamUiState) {
    // The scaffold's padding is applied first, then a fixed 16 dp inset inside it.
    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(uiState.name, viewModel::setName, Modifier.fillMaxWidth(), label = ScreenContentLambda(11), singleLine = true)
        OutlinedTextField(uiState.slug, viewModel::setSlug, Modifier.fillMaxWidth(), label = ScreenContentLambda(12), singleLine = true)
        // Disabling the button while isCreating is set stops a second createTeam launch from
        // starting while one is still running.
        Button(viewModel::createTeam, Modifier.fillMaxWidth(), enabled = !uiState.isCreating) {
            Busy(uiState.isCreating)
            ScreenSlot(9)
        }
    }
}
