/*
 * Stream creation request body; only tokenId has no default and must be supplied.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateStreamRequest(
    val tokenId: String,
    val title: String? = null,
    val ttl: Int = 3600,
    val mode: String = "broadcast",
)
