/*
 * Reads the whole note history table through one prepared statement and turns each row into a
 * NoteHistoryEntity, newest creation time first. Column positions are looked up by name once,
 * before stepping, and reused for every row; a missing column throws before any row is read.
 */
package ui

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import net.meldanor.data.local.database.NoteHistoryEntity

/** The note history DAO's query (kind 2): every stored note, newest first. */
class QueryLambda(val kind: Int) : (SQLiteConnection) -> List<NoteHistoryEntity> {
    override fun invoke(connection: SQLiteConnection): List<NoteHistoryEntity> =
        connection.prepare("SELECT * FROM note_history ORDER BY created_at DESC").use { statement ->
            val tokenId = getColumnIndexOrThrow(statement, "token_id")
            val shareUrl = getColumnIndexOrThrow(statement, "share_url")
            // Title is the only column checked for SQL NULL, which gives an entity with a null
            // title.
            val title = getColumnIndexOrThrow(statement, "title")
            // max_views is read as a long and narrowed with toInt().
            val maxViews = getColumnIndexOrThrow(statement, "max_views")
            val expiresAt = getColumnIndexOrThrow(statement, "expires_at")
            val createdAt = getColumnIndexOrThrow(statement, "created_at")
            buildList {
                // step() returns false after the last row, so an empty table gives an empty list.
                while (statement.step()) {
                    add(
                        NoteHistoryEntity(
                            statement.getText(tokenId),
                            statement.getText(shareUrl),
                            if (statement.isNull(title)) null else statement.getText(title),
                            statement.getLong(maxViews).toInt(),
                            statement.getText(expiresAt),
                            statement.getText(createdAt),
                        )
                    )
                }
            }
        }
}
