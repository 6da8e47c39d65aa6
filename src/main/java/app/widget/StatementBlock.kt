package app.widget

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Room statement bodies: kind 3 empties the note history. */
class StatementBlock(val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Every kind runs this one statement, removing all note_history rows.
        connection.execSQL("DELETE FROM note_history")
    }
}
