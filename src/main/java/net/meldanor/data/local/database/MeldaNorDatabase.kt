package net.meldanor.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.NoteHistoryDao

/** The app's local database: the history of notes created on this device. */
@Database(entities = [NoteHistoryEntity::class], version = 1, exportSchema = false)
abstract class MeldaNorDatabase : RoomDatabase() {
    /**
     * Any change to the entity's schema needs the version raised from 1.
     */
    abstract fun noteHistoryDao(): NoteHistoryDao
}
