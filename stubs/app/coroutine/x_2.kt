// Stands in for Room's open delegate base (RoomOpenDelegate) under its obfuscated name: the
// schema hooks a..g take the connection stand-in and are handed on from the real delegate's calls.
package app.coroutine

import a7.a_2
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.support.c0_2

abstract class x_2(identityHash: String, version: Int, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
    /** Creates every table. */
    abstract fun a(connection: a_2)
    /** Drops every table. */
    abstract fun b(connection: a_2)
    /** After the tables of a new database are created. */
    abstract fun c(connection: a_2)
    /** On each open. */
    abstract fun d(connection: a_2)
    /** After a migration. */
    abstract fun e(connection: a_2)
    /** Before a migration. */
    abstract fun f(connection: a_2)
    /** Compares the schema found with the expected one. */
    abstract fun g(connection: a_2): c0_2

    override fun createAllTables(connection: SQLiteConnection) = a(a_2(connection))
    override fun dropAllTables(connection: SQLiteConnection) = b(a_2(connection))
    override fun onCreate(connection: SQLiteConnection) = c(a_2(connection))
    override fun onOpen(connection: SQLiteConnection) = d(a_2(connection))
    override fun onPostMigrate(connection: SQLiteConnection) = e(a_2(connection))
    override fun onPreMigrate(connection: SQLiteConnection) = f(a_2(connection))
    override fun onValidateSchema(connection: SQLiteConnection): c0_2 = g(a_2(connection))
}
