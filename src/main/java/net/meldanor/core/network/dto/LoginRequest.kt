/*
 * Serializable credentials payload sent for a login call.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val username: String,
    val password: String,
)
