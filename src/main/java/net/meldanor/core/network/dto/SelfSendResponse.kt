/*
 * A self-send reply: whether it succeeded and an optional token.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SelfSendResponse(
    val success: Boolean,
    val token: String? = null,
)
