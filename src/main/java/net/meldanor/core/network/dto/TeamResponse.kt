/*
 * Serializable team record holding a numeric id, a name and a slug.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TeamResponse(
    val id: Int,
    val name: String,
    val slug: String,
)
