/*
 * Team member record; decoding fails if any of its four fields is absent.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TeamMemberDto(
    val userId: Int,
    val username: String,
    val role: String,
    val joinedAt: String,
)
