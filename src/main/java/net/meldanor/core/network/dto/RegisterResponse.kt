/*
 * Serializable registration result with a password field; freeCredits becomes 0 when absent.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponse(
    val success: Boolean,
    val username: String,
    val password: String,
    val freeCredits: Int = 0
)
