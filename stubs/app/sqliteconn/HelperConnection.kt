// Stand-in for androidx.sqlite's SupportSQLiteConnection under an invented name: a connection on a
// SupportSQLiteDatabase.
package app.sqliteconn

import androidx.sqlite.db.SupportSQLiteDatabase

class HelperConnection(val db: SupportSQLiteDatabase) : app.sqlitedriver.DatabaseConnection {
    override fun execSQL(sql: String) = db.execSQL(sql)

    override fun close() = db.close()
}
