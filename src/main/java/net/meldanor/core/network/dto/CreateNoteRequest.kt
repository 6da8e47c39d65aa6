/*
 * Serializable note-creation body with encrypted content and IV; unset fields default to one view,
 * expiresIn 24, type "secure" and no password.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateNoteRequest(
    val tokenId: String,
    val encryptedContent: String,
    val iv: String,
    val title: String? = null,
    val maxViews: Int = 1,
    val expiresIn: Int = 24,
    val noteType: String = "secure",
    val hasPassword: Boolean = false,
)
