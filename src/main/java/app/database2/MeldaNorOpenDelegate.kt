package app.database2

import a7.a_2
import app.support.c0_2
import g0.d_2
import net.meldanor.data.local.database.MeldaNorDatabase_Impl
import app.coroutine.x_2
import v6.e_2
import v6.h_2

/**
 * The first constructor string is the same hash written to room_master_table in a. Change both
 * together.
 */
class MeldaNorOpenDelegate(
    @JvmField val database: MeldaNorDatabase_Impl
) : x_2(
    "cadaafa51b8a35d260905cf1fa750626",
    1,
    "f0c8de06cc2dd382c75b38da8b1c9a14",
) {
    /**
     * Creates the schema for a new database and writes the identity hash into row 42.
     */
    override fun a(connection: a_2) {
        d_2.C(
            connection,
            "CREATE TABLE IF NOT EXISTS `note_history` (" +
                "`token_id` TEXT NOT NULL, `share_url` TEXT NOT NULL, " +
                "`title` TEXT, `max_views` INTEGER NOT NULL, " +
                "`expires_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, " +
                "PRIMARY KEY(`token_id`))"
        )
        d_2.C(
            connection,
            "CREATE TABLE IF NOT EXISTS room_master_table (" +
                "id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        d_2.C(
            connection,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                "VALUES(42, 'cadaafa51b8a35d260905cf1fa750626')"
        )
    }

    /**
     * Drops every table created in a except room_master_table.
     */
    override fun b(connection: a_2) {
        d_2.C(connection, "DROP TABLE IF EXISTS `note_history`")
    }

    override fun c(connection: a_2) {
    }

    /**
     * Runs on each open: the database sets up its invalidation tracker on the connection.
     */
    override fun d(connection: a_2) {
        database.initInvalidationTracker(connection)
    }

    override fun e(connection: a_2) {
    }

    /**
     * Removes every trigger whose name starts with room_fts_content_sync_.
     */
    override fun f(connection: a_2) {
        val existingTriggers = mutableListOf<String>()
        connection
            .h0("SELECT name FROM sqlite_master WHERE type = 'trigger'")
            .use { statement ->
                while (statement.c0()) {
                    existingTriggers.add(statement.O(0))
                }
            }
        // Names are collected first and dropped only after the SELECT is closed, so sqlite_master
        // isn't changed while it is read.
        for (trigger in existingTriggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                d_2.C(connection, "DROP TRIGGER IF EXISTS $trigger")
            }
        }
    }

    override fun g(connection: a_2): c0_2 {
        val columnsNoteHistory = mutableMapOf<String, e_2>()
        // The fourth argument is the primary key position: 1 for token_id, 0 for columns outside
        // the key.
        columnsNoteHistory.put("token_id", e_2("token_id", "TEXT", true, 1, null, 1))
        columnsNoteHistory.put("share_url", e_2("share_url", "TEXT", true, 0, null, 1))
        columnsNoteHistory.put("title", e_2("title", "TEXT", false, 0, null, 1))
        columnsNoteHistory.put("max_views", e_2("max_views", "INTEGER", true, 0, null, 1))
        columnsNoteHistory.put("expires_at", e_2("expires_at", "TEXT", true, 0, null, 1))
        columnsNoteHistory.put("created_at", e_2("created_at", "TEXT", true, 0, null, 1))

        val foreignKeysNoteHistory = mutableSetOf<v6.f>()

        val indicesNoteHistory = mutableSetOf<v6.g_2>()

        val infoNoteHistory = h_2(columnsNoteHistory, foreignKeysNoteHistory, indicesNoteHistory)

        // Reads the schema of the existing table.
        val existingColumns: Map<String, e_2> =
            connection.h0("PRAGMA table_info(`note_history`)").use { statement ->
                if (!statement.c0()) {
                    // A missing table returns no rows, so the map is empty and the comparison
                    // fails.
                    emptyMap()
                } else {
                    val nameIndex = z.c_2.j(statement, "name")
                    val typeIndex = z.c_2.j(statement, "type")
                    val notNullIndex = z.c_2.j(statement, "notnull")
                    val primaryKeyIndex = z.c_2.j(statement, "pk")
                    val defaultValueIndex = z.c_2.j(statement, "dflt_value")
                    buildMap<String, e_2> {
                        do {
                            val name = statement.O(nameIndex)
                            val type = statement.O(typeIndex)
                            val isNotNull = statement.getLong(notNullIndex) != 0L
                            val primaryKeyPosition = statement.getLong(primaryKeyIndex).toInt()
                            val defaultValue =
                                if (statement.isNull(defaultValueIndex)) null else statement.O(defaultValueIndex)
                            put(name, e_2(name, type, isNotNull, primaryKeyPosition, defaultValue, 2))
                        } while (statement.c0())
                    }
                }
            }

        val existingForeignKeys: Set<v6.f> =
            connection.h0("PRAGMA foreign_key_list(`note_history`)").use { statement ->
                val idIndex = z.c_2.j(statement, "id")
                val sequenceIndex = z.c_2.j(statement, "seq")
                val tableIndex = z.c_2.j(statement, "table")
                val onDeleteIndex = z.c_2.j(statement, "on_delete")
                val onUpdateIndex = z.c_2.j(statement, "on_update")
                val fieldMappings = a.a_2.C(statement)
                // C reads the same statement first, and reset rewinds it for the loop below.
                statement.reset()
                buildSet<v6.f> {
                    while (statement.c0()) {
                        // A multi-column foreign key spans several rows sharing one id. Only its
                        // seq 0 row adds an entry, with columns gathered from fieldMappings.
                        if (statement.getLong(sequenceIndex) != 0L) continue
                        val id = statement.getLong(idIndex).toInt()
                        val columnNames = ArrayList<String>()
                        val referenceColumnNames = ArrayList<String>()
                        for (mapping in fieldMappings.filter { it.s == id }) {
                            columnNames.add(mapping.B)
                            referenceColumnNames.add(mapping.C)
                        }
                        add(
                            v6.f(
                                statement.O(tableIndex),
                                statement.O(onDeleteIndex),
                                statement.O(onUpdateIndex),
                                columnNames,
                                referenceColumnNames,
                            )
                        )
                    }
                }
            }

        val existingIndices: Set<v6.g_2>? =
            connection.h0("PRAGMA index_list(`note_history`)").use { statement ->
                val nameIndex = z.c_2.j(statement, "name")
                val originIndex = z.c_2.j(statement, "origin")
                val uniqueIndex = z.c_2.j(statement, "unique")
                // If any of these columns is absent, the index set is null instead of being read.
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    null
                } else {
                    buildSet<v6.g_2> {
                        while (statement.c0()) {
                            // Only indices with origin c, those made by CREATE INDEX, are checked.
                            // Those from UNIQUE or PRIMARY KEY constraints are skipped.
                            if ("c" != statement.O(originIndex)) continue
                            val index = a.a_2.D(
                                connection,
                                statement.O(nameIndex),
                                statement.getLong(uniqueIndex) == 1L,
                            ) ?: return@use null
                            add(index)
                        }
                    }
                }
            }

        val existingNoteHistory = h_2(existingColumns, existingForeignKeys, existingIndices)

        // A difference in columns, foreign keys or indices fails validation.
        if (infoNoteHistory != existingNoteHistory) {
            return c0_2(
                false,
                "note_history(net.meldanor.data.local.database.NoteHistoryEntity).\n Expected:\n" + infoNoteHistory + "\n Found:\n" + existingNoteHistory,
            )
        }

        return c0_2(true, null)
    }
}
