/*
 * A single-field kotlinx.serialization class that carries one required token string.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AcceptInviteRequest(val token: String)
