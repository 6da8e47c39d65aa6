package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

/** Shape of an API error body: `{ "error": "..." }`. */
@Serializable
data class ApiError(val error: String)
