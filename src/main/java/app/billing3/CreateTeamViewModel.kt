package app.billing3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The create-team screen's view model: one class under this name and AccountViewModel. */
typealias CreateTeamViewModel = AccountViewModel

/** The form state; the Java view model keeps its flows untyped. */
@Suppress("UNCHECKED_CAST")
val AccountViewModel.uiState: StateFlow<CreateTeamUiState>
    get() = stateFlow as StateFlow<CreateTeamUiState>

/**
 * The cast holds only while state carries CreateTeamUiState values; update may run change more
 * than once under concurrent writes, so change must stay pure.
 */
@Suppress("UNCHECKED_CAST")
private fun AccountViewModel.edit(change: (CreateTeamUiState) -> CreateTeamUiState) =
    (state as MutableStateFlow<CreateTeamUiState>).update(change)

fun AccountViewModel.setName(name: String) = edit { it.copy(name = name) }

fun AccountViewModel.setSlug(slug: String) = edit { it.copy(slug = slug) }

/** Called once the error has been shown. */
fun AccountViewModel.clearError() = edit { it.copy(errorMessage = null) }

/** Creates the team from the form; createdTeam is set on success, errorMessage on failure. */
fun AccountViewModel.createTeam() {
    // The form is read before the busy flag is set, so the request uses the fields as they stood
    // at the click.
    val form = uiState.value
    // Clears an earlier error, so a stale message is not shown while this attempt runs.
    edit { it.copy(isCreating = true, errorMessage = null) }
    viewModelScope.launch {
        // Leading and trailing blanks are trimmed only for the request; the form keeps them as
        // typed.
        repository.createTeam(form.name.trim(), form.slug.trim())
            .onSuccess { team -> edit { it.copy(isCreating = false, createdTeam = team) } }
            .onFailure { e -> edit { it.copy(isCreating = false, errorMessage = e.message) } }
    }
}
