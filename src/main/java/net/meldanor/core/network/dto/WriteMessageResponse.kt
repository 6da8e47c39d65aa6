/*
 * Serializable reply that carries a success flag, a sequence number and an id.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class WriteMessageResponse(
    val success: Boolean,
    val seq: Int,
    val id: Long,
)
