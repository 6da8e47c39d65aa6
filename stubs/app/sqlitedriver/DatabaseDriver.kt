// Stand-in for androidx.sqlite's SQLiteDriver under an invented name: opens a connection to a
// database by file name.
package app.sqlitedriver

interface DatabaseDriver {
    fun openDatabase(fileName: String): DatabaseConnection
}
