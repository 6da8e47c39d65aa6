// Stands in for androidx.sqlite's SQLiteConnection under its obfuscated name: hands on to the
// connection Room opened; h0 prepares a statement.
package a7

import androidx.sqlite.SQLiteConnection
import driver.SQLiteStatement

class a_2(connection: SQLiteConnection) : SQLiteConnection by connection {
    fun h0(sql: String) = SQLiteStatement(prepare(sql))
}
