package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

/**
 * One server-sent event of a stream: a written message (its [id], ciphertext and iv) or, with
 * [status] "closed" or "expired", the end of the stream.
 */
@Serializable
data class StreamEventData(
    val id: Long? = null,
    val encryptedContent: String? = null,
    val iv: String? = null,
    val status: String? = null,
)
