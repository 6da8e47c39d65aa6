/*
 * Decodes a reply holding the list of self-inbox items.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SelfInboxResponse(
    val items: List<SelfInboxItem>,
)
