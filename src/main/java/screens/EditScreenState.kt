package screens

/** The edit screen edits a form's config. */
typealias EditScreenState = form.FormUiState
