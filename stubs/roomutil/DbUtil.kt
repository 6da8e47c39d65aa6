// Names Room's performSuspending (androidx.room.util, served) under the invented holder the merged
// code calls it on.
package roomutil

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

object DbUtil {
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
}
