/*
 * Serializable response with a required access token; when mode, userNum or displayName is
 * missing, decoding uses the declared default.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class JoinStreamResponse(
    val accessToken: String,
    val mode: String = "broadcast",
    val userNum: Int = 1,
    val displayName: String = "User 1",
)
