// Stands in for the obfuscated holder of shared static helpers z.c_2: here Room's column lookup
// by name (-1 when absent), which the open delegate calls as j.
package z

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement

object c_2 {
    @JvmStatic
    fun j(statement: SQLiteStatement, name: String) = getColumnIndex(statement, name)

    /** activity-compose's PredictiveBackHandler in compiled form; onBack is the suspend block. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(enabled: Boolean, onBack: ea.e_2, composer: Any?, changed: Int) =
        androidx.activity.compose.PredictiveBackHandler(enabled, onBack as suspend (kotlinx.coroutines.flow.Flow<Any?>) -> Unit)
}
