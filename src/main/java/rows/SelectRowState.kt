package rows

/** A select row shows the state of the lookup behind it. */
typealias SelectRowState = app.viewmodels.LookupUiState
