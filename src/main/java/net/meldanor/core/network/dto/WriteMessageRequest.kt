/*
 * Carries encrypted message content together with its iv, both as strings.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class WriteMessageRequest(
    val encryptedContent: String,
    val iv: String,
)
