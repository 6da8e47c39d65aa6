package screens

/** The action screen shows a submission's state. */
typealias ActionScreenState = app.submit.SubmitUiState
