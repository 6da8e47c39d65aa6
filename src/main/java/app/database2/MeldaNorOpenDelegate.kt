package app.database2

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import net.meldanor.data.local.database.MeldaNorDatabase_Impl

/**
 * The second constructor argument is the same hash written to room_master_table in
 * createAllTables. Change both together.
 */
class MeldaNorOpenDelegate(
    @JvmField val database: MeldaNorDatabase_Impl
) : RoomOpenDelegate(
    1,
    "cadaafa51b8a35d260905cf1fa750626",
    "f0c8de06cc2dd382c75b38da8b1c9a14",
) {
    /**
     * IF NOT EXISTS lets this run against a file where the tables already exist; token_id is the
     * sole primary key.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `note_history` (" +
                "`token_id` TEXT NOT NULL, `share_url` TEXT NOT NULL, " +
                "`title` TEXT, `max_views` INTEGER NOT NULL, " +
                "`expires_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, " +
                "PRIMARY KEY(`token_id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (" +
                "id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // INSERT OR REPLACE keeps one row for id 42, so a repeated call overwrites the stored hash
        // instead of failing on the primary key.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                "VALUES(42, 'cadaafa51b8a35d260905cf1fa750626')"
        )
    }

    /**
     * Drops every table created in createAllTables except room_master_table.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `note_history`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs on each open: the database sets up its invalidation tracker on the connection.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Names are collected first, and use closes the SELECT before any DROP runs, so
        // sqlite_master isn't changed while the query over it is still being stepped.
        val existingTriggers = mutableListOf<String>()
        connection
            .prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
            .use { statement ->
                while (statement.step()) {
                    existingTriggers.add(statement.getText(0))
                }
            }
        for (trigger in existingTriggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                connection.execSQL("DROP TRIGGER IF EXISTS $trigger")
            }
        }
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // These entries must match createAllTables: token_id has primary-key position 1, every
        // other column has 0, and title is the only column without NOT NULL.
        val columnsNoteHistory = mutableMapOf<String, TableInfo.Column>()
        columnsNoteHistory.put("token_id", TableInfo.Column("token_id", "TEXT", true, 1, null, 1))
        columnsNoteHistory.put("share_url", TableInfo.Column("share_url", "TEXT", true, 0, null, 1))
        columnsNoteHistory.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        columnsNoteHistory.put("max_views", TableInfo.Column("max_views", "INTEGER", true, 0, null, 1))
        columnsNoteHistory.put("expires_at", TableInfo.Column("expires_at", "TEXT", true, 0, null, 1))
        columnsNoteHistory.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, 1))

        // note_history declares no foreign keys or indices, so both expected sets stay empty.
        val foreignKeysNoteHistory = mutableSetOf<TableInfo.ForeignKey>()

        val indicesNoteHistory = mutableSetOf<TableInfo.Index>()

        val infoNoteHistory = TableInfo("note_history", columnsNoteHistory, foreignKeysNoteHistory, indicesNoteHistory)

        // Reads the schema of the existing table.
        val existingColumns: Map<String, TableInfo.Column> =
            connection.prepare("PRAGMA table_info(`note_history`)").use { statement ->
                if (!statement.step()) {
                    // A missing table returns no rows, so the map is empty and cannot equal the
                    // six expected columns.
                    emptyMap()
                } else {
                    val nameIndex = getColumnIndex(statement, "name")
                    val typeIndex = getColumnIndex(statement, "type")
                    val notNullIndex = getColumnIndex(statement, "notnull")
                    val primaryKeyIndex = getColumnIndex(statement, "pk")
                    val defaultValueIndex = getColumnIndex(statement, "dflt_value")
                    buildMap<String, TableInfo.Column> {
                        // A do-while is used because the step() check above has already moved to
                        // the first row; pk gives the column's 1-based place in the primary key,
                        // or 0.
                        do {
                            val name = statement.getText(nameIndex)
                            val type = statement.getText(typeIndex)
                            val isNotNull = statement.getLong(notNullIndex) != 0L
                            val primaryKeyPosition = statement.getLong(primaryKeyIndex).toInt()
                            val defaultValue =
                                if (statement.isNull(defaultValueIndex)) null else statement.getText(defaultValueIndex)
                            put(name, TableInfo.Column(name, type, isNotNull, primaryKeyPosition, defaultValue, 2))
                        } while (statement.step())
                    }
                }
            }

        val existingForeignKeys: Set<TableInfo.ForeignKey> =
            connection.prepare("PRAGMA foreign_key_list(`note_history`)").use { statement ->
                val idIndex = getColumnIndex(statement, "id")
                val sequenceIndex = getColumnIndex(statement, "seq")
                val tableIndex = getColumnIndex(statement, "table")
                val onDeleteIndex = getColumnIndex(statement, "on_delete")
                val onUpdateIndex = getColumnIndex(statement, "on_update")
                val fieldMappings = a.a_2.C(statement)
                // reset rewinds the statement, so the loop below starts again from the first row
                // after the statement has been passed to a.a_2.C.
                statement.reset()
                buildSet<TableInfo.ForeignKey> {
                    while (statement.step()) {
                        // foreign_key_list returns one row per column of each key, so only rows
                        // with seq 0 add a ForeignKey, and that key's columns are gathered by
                        // matching id.
                        if (statement.getLong(sequenceIndex) != 0L) continue
                        val id = statement.getLong(idIndex).toInt()
                        val columnNames = ArrayList<String>()
                        val referenceColumnNames = ArrayList<String>()
                        // B fills the local names and C the referenced names, in fieldMappings
                        // order, so the two lists stay paired by position.
                        for (mapping in fieldMappings.filter { it.s == id }) {
                            columnNames.add(mapping.B)
                            referenceColumnNames.add(mapping.C)
                        }
                        add(
                            TableInfo.ForeignKey(
                                statement.getText(tableIndex),
                                statement.getText(onDeleteIndex),
                                statement.getText(onUpdateIndex),
                                columnNames,
                                referenceColumnNames,
                            )
                        )
                    }
                }
            }

        val existingIndices: Set<TableInfo.Index>? =
            connection.prepare("PRAGMA index_list(`note_history`)").use { statement ->
                val nameIndex = getColumnIndex(statement, "name")
                val originIndex = getColumnIndex(statement, "origin")
                val uniqueIndex = getColumnIndex(statement, "unique")
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    null
                } else {
                    buildSet<TableInfo.Index> {
                        while (statement.step()) {
                            // Origin c marks an index made with CREATE INDEX; indexes that SQLite
                            // creates for UNIQUE or PRIMARY KEY constraints are skipped.
                            if ("c" != statement.getText(originIndex)) continue
                            // If a.a_2.D returns null for any index, return@use discards the
                            // indices gathered so far and the whole set becomes null.
                            val index = a.a_2.D(
                                connection,
                                statement.getText(nameIndex),
                                statement.getLong(uniqueIndex) == 1L,
                            ) ?: return@use null
                            add(index)
                        }
                    }
                }
            }

        val existingNoteHistory = TableInfo("note_history", existingColumns, existingForeignKeys, existingIndices)

        // The failure message shows the expected table followed by the one found.
        if (infoNoteHistory != existingNoteHistory) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "note_history(net.meldanor.data.local.database.NoteHistoryEntity).\n Expected:\n" + infoNoteHistory + "\n Found:\n" + existingNoteHistory,
            )
        }

        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
