package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

/** A note link sent to the account's own devices. */
@Serializable
data class SelfSendRequest(
    val content: String,
    val title: String? = null,
)
