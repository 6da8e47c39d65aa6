package app.notes.ui

import androidx.compose.material3.Text

/** The reveal screen's fixed slots (NoteBody's button labels and the password field's texts). */
object NoteComposables {
    /**
     * These are built once as fields, so every reveal screen reuses the same lambdas.
     */
    val contentSlot27 = { Text("Copy Content") }
    val contentSlot30 = { Text("Back") }
    val fieldLabel = { Text("Password") }
    val fieldPlaceholder = { Text("Enter the note's password") }
}

/** NoteBody's name for the note slots. */
typealias RevealNoteSlot = NoteScreenSlots
