package daoops

import androidx.sqlite.SQLiteConnection
import app.ui.LambdaDispatcher
import dao.NoteHistoryDao
import net.meldanor.data.local.database.NoteHistoryEntity

/** The note history DAO's insert: stores [entity], replacing a note with the same token id (LambdaDispatcher kind 6). */
class InsertHistoryBlock(val dao: NoteHistoryDao, val entity: NoteHistoryEntity) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Kind 6 selects the history insert; it runs on what a7.a_2 returns for this connection.
        LambdaDispatcher(6, entity).invoke(a7.a_2(connection))
    }
}
