/*
 * A single-field kotlinx.serialization class that holds one required integer teamId.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AcceptInviteResponse(val teamId: Int)
