package adapter

import androidx.sqlite.SQLiteStatement
import net.meldanor.data.local.database.NoteHistoryEntity

/** Room's insert adapter for the note history: binds the six columns of the insert in their order. */
object NoteHistoryAdapter {
    /**
     * Indices start at 1 and follow the insert's column order: tokenId, shareUrl, title, maxViews,
     * expiresAt, createdAt.
     */
    fun bind(statement: SQLiteStatement, entity: NoteHistoryEntity) {
        statement.bindText(1, entity.tokenId)
        statement.bindText(2, entity.shareUrl)
        val title = entity.title
        // A missing title is bound as SQL NULL.
        if (title == null) statement.bindNull(3) else statement.bindText(3, title)
        statement.bindLong(4, entity.maxViews.toLong())
        statement.bindText(5, entity.expiresAt)
        statement.bindText(6, entity.createdAt)
    }
}
