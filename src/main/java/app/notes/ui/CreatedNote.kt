package app.notes.ui

/** The created note as the create-note state names it. */
typealias CreatedNote = model.CreatedNote
