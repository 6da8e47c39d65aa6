/*
 * Holds the optional context and name plus the callback for a database.
 */
package app.database

import android.content.Context

import sqlite.DatabaseCallback

class DatabaseConfig(
    val context: Context?,
    val name: String?,
    val callback: DatabaseCallback,
)
