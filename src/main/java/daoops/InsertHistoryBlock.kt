package daoops

import androidx.sqlite.SQLiteConnection
import dao.NoteHistoryDao
import net.meldanor.data.local.database.NoteHistoryEntity

/** The note history DAO's insert: stores [entity], replacing a note with the same token id. */
class InsertHistoryBlock(val dao: NoteHistoryDao, val entity: NoteHistoryEntity) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare(
            "INSERT OR REPLACE INTO `note_history` (`token_id`,`share_url`,`title`,`max_views`,`expires_at`,`created_at`) VALUES (?,?,?,?,?,?)"
        ).use { statement ->
            statement.bindText(1, entity.tokenId)
            statement.bindText(2, entity.shareUrl)
            val title = entity.title
            if (title == null) statement.bindNull(3) else statement.bindText(3, title)
            statement.bindLong(4, entity.maxViews.toLong())
            statement.bindText(5, entity.expiresAt)
            statement.bindText(6, entity.createdAt)
            statement.step()
        }
    }
}
