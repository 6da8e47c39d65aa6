// Stands in for Room's schema readers under their obfuscated name a.a_2: the foreign-key column
// mappings of a PRAGMA foreign_key_list statement (C) and one index read with PRAGMA index_xinfo
// (D), for the open delegate's schema check.
package a

import androidx.room.util.TableInfo
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

object a_2 {
    /** One foreign-key column: key id [s], position in the key, column [B], referenced column [C]. */
    class Mapping(val s: Int, val sequence: Int, val B: String, val C: String)

    @JvmStatic
    fun C(statement: SQLiteStatement): List<Mapping> {
        val id = getColumnIndex(statement, "id")
        val seq = getColumnIndex(statement, "seq")
        val from = getColumnIndex(statement, "from")
        val to = getColumnIndex(statement, "to")
        val rows = ArrayList<Mapping>()
        while (statement.step()) {
            rows.add(Mapping(statement.getLong(id).toInt(), statement.getLong(seq).toInt(), statement.getText(from), statement.getText(to)))
        }
        return rows.sortedWith(compareBy({ it.s }, { it.sequence }))
    }

    /** The index [name] with its key columns in order, or null when the PRAGMA lacks a needed column. */
    @JvmStatic
    fun D(connection: SQLiteConnection, name: String, unique: Boolean): TableInfo.Index? =
        connection.prepare("PRAGMA index_xinfo(`$name`)").use { statement ->
            val seqno = getColumnIndex(statement, "seqno")
            val column = getColumnIndex(statement, "name")
            val desc = getColumnIndex(statement, "desc")
            val key = getColumnIndex(statement, "key")
            if (seqno == -1 || column == -1 || desc == -1 || key == -1) return@use null
            val columns = sortedMapOf<Int, Pair<String, String>>()
            while (statement.step()) {
                if (statement.getLong(key) == 0L) continue
                val order = if (statement.getLong(desc) > 0L) "DESC" else "ASC"
                columns[statement.getLong(seqno).toInt()] = statement.getText(column) to order
            }
            TableInfo.Index(name, unique, columns.values.map { it.first }, columns.values.map { it.second })
        }
}
