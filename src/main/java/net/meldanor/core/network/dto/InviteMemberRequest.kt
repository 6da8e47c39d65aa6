/*
 * Serializable request that carries an email address and a role, both plain strings.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class InviteMemberRequest(
    val email: String,
    val role: String,
)
