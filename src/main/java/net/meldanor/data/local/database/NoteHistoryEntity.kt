package net.meldanor.data.local.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by tokenId, so two notes with the same tokenId cannot be stored as separate rows.
 */
@Entity(tableName = "note_history")
data class NoteHistoryEntity(
    @PrimaryKey val tokenId: String,

    val shareUrl: String,
    val title: String?,
    val maxViews: Int,

    val expiresAt: String,
    val createdAt: String
)
