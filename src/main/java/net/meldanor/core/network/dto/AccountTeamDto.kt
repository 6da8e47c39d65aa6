/*
 * A serializable team record with id, name and role, all required when decoded.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountTeamDto(val id: Int, val name: String, val role: String)
