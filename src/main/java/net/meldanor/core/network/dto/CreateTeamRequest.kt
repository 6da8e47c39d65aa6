/*
 * Serializable request that carries the name and slug for a new team.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateTeamRequest(
    val name: String,
    val slug: String,
)
