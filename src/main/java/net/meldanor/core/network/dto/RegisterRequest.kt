/*
 * Serializable registration request whose _ts field defaults to Unix time in whole seconds, taken
 * when each instance is built.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class RegisterRequest(
    val username: String,
    val email: String? = null,
    @SerialName("_ts")
    val timestamp: Long = System.currentTimeMillis() / 1000
)
