/*
 * Defines one row of note_history, keyed by token_id. Each row holds a share URL, an optional
 * title, a view limit, and expiry and creation times stored as strings.
 */
package net.meldanor.data.local.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "note_history")
data class NoteHistoryEntity(
    @PrimaryKey @ColumnInfo(name = "token_id") val tokenId: String,

    @ColumnInfo(name = "share_url") val shareUrl: String,
    val title: String?,
    @ColumnInfo(name = "max_views") val maxViews: Int,

    @ColumnInfo(name = "expires_at") val expiresAt: String,
    @ColumnInfo(name = "created_at") val createdAt: String
)
