// Stands in for Room's schema readers under their obfuscated name a.a_2: the foreign-key column
// mappings of a PRAGMA foreign_key_list statement (C) and one index read with PRAGMA index_xinfo
// (D), for the open delegate's schema check.
package a

import a7.a_2 as Connection
import driver.SQLiteStatement
import v6.g_2
import z.c_2

object a_2 {
    /** One foreign-key column: key id [s], position in the key, column [B], referenced column [C]. */
    class Mapping(val s: Int, val sequence: Int, val B: String, val C: String)

    @JvmStatic
    fun C(statement: SQLiteStatement): List<Mapping> {
        val id = c_2.j(statement, "id")
        val seq = c_2.j(statement, "seq")
        val from = c_2.j(statement, "from")
        val to = c_2.j(statement, "to")
        val rows = ArrayList<Mapping>()
        while (statement.step()) {
            rows.add(Mapping(statement.getLong(id).toInt(), statement.getLong(seq).toInt(), statement.O(from), statement.O(to)))
        }
        return rows.sortedWith(compareBy({ it.s }, { it.sequence }))
    }

    /** The index [name] with its key columns in order, or null when the PRAGMA lacks a needed column. */
    @JvmStatic
    fun D(connection: Connection, name: String, unique: Boolean): g_2? =
        connection.h0("PRAGMA index_xinfo(`$name`)").use { statement ->
            val seqno = c_2.j(statement, "seqno")
            val column = c_2.j(statement, "name")
            val desc = c_2.j(statement, "desc")
            val key = c_2.j(statement, "key")
            if (seqno == -1 || column == -1 || desc == -1 || key == -1) return@use null
            val columns = sortedMapOf<Int, Pair<String, String>>()
            while (statement.step()) {
                if (statement.getLong(key) == 0L) continue
                val order = if (statement.getLong(desc) > 0L) "DESC" else "ASC"
                columns[statement.getLong(seqno).toInt()] = statement.O(column) to order
            }
            g_2(name, unique, columns.values.map { it.first }, columns.values.map { it.second })
        }
}
