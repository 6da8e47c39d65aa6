// Stands in for SQLCipher's SQLiteDatabase (a native library that cannot load here): only
// getBytes, which turns a passphrase into the bytes SupportFactory takes.
package net.sqlcipher.database

object SQLiteDatabase {
    @JvmStatic
    fun getBytes(passphrase: CharArray): ByteArray = String(passphrase).toByteArray(Charsets.UTF_8)
}
