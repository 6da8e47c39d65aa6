package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

/** Note token and optional title of an inbox entry. */
@Serializable
data class SelfInboxItem(
    val token: String,
    val title: String? = null,
    val createdAt: String
)
