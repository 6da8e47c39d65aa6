/*
 * Provides the Room database for the note_history table. It builds an invalidation tracker over
 * that one table and gives opening work to MeldaNorOpenDelegate. That delegate calls back through
 * initInvalidationTracker. It also exposes one NoteHistoryDaoImpl. It declares no auto-migrations.
 */
package net.meldanor.data.local.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import app.database2.MeldaNorOpenDelegate
import dao.NoteHistoryDao
import dao.NoteHistoryDaoImpl

/** Generated Room database implementation. */
class MeldaNorDatabase_Impl : MeldaNorDatabase() {
    /**
     * The DAO is built on first access and then reused, so every noteHistoryDao() call returns the
     * same instance tied to this database.
     */
    private val noteHistoryDao: NoteHistoryDaoImpl by lazy { NoteHistoryDaoImpl(this) }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // No shadow tables or views are mapped, so only changes to note_history trigger
        // invalidation.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "note_history") 
    }

    override fun createOpenDelegate(): RoomOpenDelegate = MeldaNorOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    /**
     * Maps the DAO interface to the converter classes that its implementation reports needing.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>().apply { put(NoteHistoryDao::class, NoteHistoryDaoImpl.Companion.getRequiredConverters()) }

    override fun noteHistoryDao(): NoteHistoryDaoImpl = noteHistoryDao

    /** Lets the open delegate set up the invalidation tracker on each open. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun clearAllTables() {
        // Passing false tells Room that no foreign-key handling is needed while it empties
        // note_history.
        performClear(false, "note_history")
    }
}
