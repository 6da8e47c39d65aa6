/*
 * Serializable login result with a success flag and username.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val success: Boolean,
    val username: String,
)
