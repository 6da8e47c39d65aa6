package dao

import androidx.room.RoomDatabase
import app.widget.StatementBlock
import androidx.room.util.performSuspending
import daoops.InsertHistoryBlock
import kotlin.reflect.KClass
import net.meldanor.data.local.database.NoteHistoryEntity
import ui.QueryLambda

/** Room's implementation of [NoteHistoryDao]: each call runs one statement on a pooled connection. */
class NoteHistoryDaoImpl(override val database: RoomDatabase) : NoteHistoryDao {
    /**
     * Runs as a write inside a transaction: not read-only, with inTransaction set to true.
     */
    override suspend fun insert(entity: NoteHistoryEntity) =
        performSuspending(database, false, true, InsertHistoryBlock(this, entity))

    /**
     * Read-only and outside a transaction.
     */
    override suspend fun getAll(): List<NoteHistoryEntity> = performSuspending(database, true, false, QueryLambda(2))

    /**
     * Runs as a write in a transaction, through the same StatementBlock kind 3 that empties the
     * table.
     */
    override suspend fun clear() = performSuspending(database, false, true, StatementBlock(3))

    companion object {
        /** The type converters the DAO needs: none. */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
