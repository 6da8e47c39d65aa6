/*
 * Checks the note history DAO on a file-backed Room database encrypted through SQLCipher's
 * SupportFactory. An insert that repeats an existing row replaces it, and the rows survive closing
 * and reopening the file. The reopened schema must pass Room's validation, and clear must empty
 * the table.
 */
package dao

import android.app.Application
import androidx.room.Room
import androidx.room.util.performSuspending
import app.database2.MeldaNorOpenDelegate
import kotlinx.coroutines.runBlocking
import net.meldanor.data.local.database.MeldaNorDatabase
import net.meldanor.data.local.database.MeldaNorDatabase_Impl
import net.meldanor.data.local.database.NoteHistoryEntity
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoteHistoryDaoTest {
    @Test
    fun historyIsStoredReplacedKeptAndCleared() = runBlocking {
        // Each call builds a new Room instance on the same file name and passphrase, which stands
        // for an app start.
        fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MeldaNorDatabase::class.java, "meldanor.db")
            .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes("pass".toCharArray())))
            .build()
        var db = open()
        var dao = db.noteHistoryDao()
        val note = NoteHistoryEntity("a1", "https://host/note/a1b2", null, 1, "2030-01-02T00:00:00Z", "2030-01-01T00:00:00Z")
        val later = NoteHistoryEntity("c3", "https://host/note/c3d4", "Later", 5, "2030-01-03T00:00:00Z", "2030-01-02T00:00:00Z")
        dao.insert(note)
        dao.insert(later)
        // A copy of note that differs only in title; getAll below still holds two rows, so this
        // insert replaced the first one rather than adding a third.
        dao.insert(note.copy(title = "Renamed"))
        // The expected list puts later before the renamed note, so the comparison also checks
        // getAll's order.
        assertEquals(listOf(later, note.copy(title = "Renamed")), dao.getAll())
        // The file keeps the history when the app starts again.
        db.close()
        db = open()
        dao = db.noteHistoryDao()
        assertEquals(listOf(later, note.copy(title = "Renamed")), dao.getAll())

        val delegate = MeldaNorOpenDelegate(db as MeldaNorDatabase_Impl)
        // onValidateSchema is run on the reopened database inside a transaction, and isValid must
        // hold for the tables Room expects.
        assertTrue(performSuspending(db, true, false) { delegate.onValidateSchema(it) }.isValid)

        dao.clear()
        assertEquals(emptyList<NoteHistoryEntity>(), dao.getAll())
        db.close()
    }
}
