/*
 * Serializable request body that carries a single token string.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class FcmRegisterRequest(
    val token: String,
)
