// Stands in for androidx.sqlite's SQLiteStatement under its obfuscated name: hands on to the
// prepared statement; c0 steps to the next row, O reads a text column.
package driver

class SQLiteStatement(statement: androidx.sqlite.SQLiteStatement) : androidx.sqlite.SQLiteStatement by statement {
    fun c0() = step()

    fun O(index: Int) = getText(index)

    fun bindString(index: Int, value: String) = bindText(index, value)
}
