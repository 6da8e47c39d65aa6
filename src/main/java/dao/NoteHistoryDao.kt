package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import net.meldanor.data.local.database.NoteHistoryEntity

/** The notes created on this device, newest first. */
@Dao
interface NoteHistoryDao {
    /** The database the DAO's statements run on. */
    val database: RoomDatabase

    /** Stores a created note; a note with the same token id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: NoteHistoryEntity)

    /**
     * Newest created_at first; an empty table gives an empty list.
     */
    @Query("SELECT * FROM note_history ORDER BY created_at DESC")
    suspend fun getAll(): List<NoteHistoryEntity>

    /**
     * Removes every row, the same statement that StatementBlock kind 3 runs.
     */
    @Query("DELETE FROM note_history")
    suspend fun clear()
}
