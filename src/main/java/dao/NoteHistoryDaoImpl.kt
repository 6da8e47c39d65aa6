package dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import net.meldanor.data.local.database.NoteHistoryEntity

/** Room's implementation of [NoteHistoryDao]: each call runs one statement on a pooled connection. */
class NoteHistoryDaoImpl(override val database: RoomDatabase) : NoteHistoryDao {
    override suspend fun insert(entity: NoteHistoryEntity) =
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO `note_history` (`token_id`,`share_url`,`title`,`max_views`,`expires_at`,`created_at`) VALUES (?,?,?,?,?,?)"
            ).use { statement ->
                bind(statement, entity)
                statement.step()
            }
            Unit
        }

    override suspend fun getAll(): List<NoteHistoryEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM note_history ORDER BY created_at DESC").use { statement ->
                val tokenId = getColumnIndexOrThrow(statement, "token_id")
                val shareUrl = getColumnIndexOrThrow(statement, "share_url")
                val title = getColumnIndexOrThrow(statement, "title")
                val maxViews = getColumnIndexOrThrow(statement, "max_views")
                val expiresAt = getColumnIndexOrThrow(statement, "expires_at")
                val createdAt = getColumnIndexOrThrow(statement, "created_at")
                buildList {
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

    override suspend fun clear() =
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM note_history").use { it.step() }
            Unit
        }

    /** Binds the six columns of the insert in their order. */
    private fun bind(statement: SQLiteStatement, entity: NoteHistoryEntity) {
        statement.bindText(1, entity.tokenId)
        statement.bindText(2, entity.shareUrl)
        val title = entity.title
        if (title == null) statement.bindNull(3) else statement.bindText(3, title)
        statement.bindLong(4, entity.maxViews.toLong())
        statement.bindText(5, entity.expiresAt)
        statement.bindText(6, entity.createdAt)
    }

    companion object {
        /** The type converters the DAO needs: none. */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
