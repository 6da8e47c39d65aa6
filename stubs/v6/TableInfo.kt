// Stands in for Room's TableInfo classes under their obfuscated names: column, foreign key and
// index are Room's own; h_2 is a table's schema without its name, compared as Room's TableInfo.
package v6

import androidx.room.util.TableInfo

typealias e_2 = TableInfo.Column
typealias f = TableInfo.ForeignKey
typealias g_2 = TableInfo.Index

class h_2(columns: Map<String, e_2>, foreignKeys: Set<f>, indices: Set<g_2>?) {
    private val info = TableInfo("", columns, foreignKeys, indices)

    override fun equals(other: Any?) = other is h_2 && info == other.info

    override fun hashCode() = info.hashCode()

    override fun toString() = info.toString()
}
