// Stands in for SQLCipher's SupportFactory (a native library that cannot load here): every open
// is handed on to Android's SQLite through androidx.sqlite's FrameworkSQLiteOpenHelperFactory.
// The passphrase is accepted and NOT used: the database file is not encrypted.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

@Suppress("UNUSED_PARAMETER")
class SupportFactory(passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
