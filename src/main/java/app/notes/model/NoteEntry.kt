package app.notes.model

/** A numbered entry: an optional label above its title, then its number. */
data class NoteEntry(val id: Int, val title: String, val label: String? = null)
