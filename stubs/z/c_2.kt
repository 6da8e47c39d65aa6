// Stands in for the obfuscated holder of shared static helpers z.c_2: here Room's column lookup
// by name (-1 when absent), which the open delegate calls as j.
package z

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement

object c_2 {
    @JvmStatic
    fun j(statement: SQLiteStatement, name: String) = getColumnIndex(statement, name)
}
