// androidx.sqlite's SupportSQLiteOpenHelper under the invented name app.sqlitehelper.OpenHelper.
package app.sqlitehelper

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
