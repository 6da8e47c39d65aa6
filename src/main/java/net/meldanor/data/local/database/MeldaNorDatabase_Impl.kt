package net.meldanor.data.local.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import app.coroutine.x_2
import storage.NoteHistoryDao
import storage.VoidNoteOpenDelegate

/** Generated Room database implementation. */
class MeldaNorDatabase_Impl : MeldaNorDatabase() {
    /**
     * Built once, on first access, and then returned by every noteHistoryDao() call.
     */
    private val noteHistoryDao: NoteHistoryDao by lazy { NoteHistoryDao(this) }

    /**
     * No auto-migrations are declared, so this list is always empty.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun createInvalidationTracker(): InvalidationTracker {
        val supportInput = LinkedHashMap<String, String>()
        val regDecls = LinkedHashMap<String, Set<String>>()
        // note_history is the only tracked table, so observers are notified only when it changes.
        // The empty maps mean there are no shadow tables or views.
        return InvalidationTracker(this, supportInput, regDecls, "note_history") 
    }

    override fun createOpenDelegate(): x_2 = VoidNoteOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    /**
     * Lists the converter classes the DAO needs, taken from its companion.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>().apply { put(NoteHistoryDao::class, NoteHistoryDao.Companion.getRequiredConverters()) }

    override fun noteHistoryDao(): NoteHistoryDao = noteHistoryDao
}
