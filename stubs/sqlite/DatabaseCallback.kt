// Stands in for androidx.sqlite's open-helper callback under its invented name: it is the real one.
package sqlite

typealias DatabaseCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
