// Stand-in for androidx.sqlite's SQLiteConnection under an invented name: runs SQL on an open
// database.
package app.sqlitedriver

interface DatabaseConnection {
    fun execSQL(sql: String)
    fun close()
}
