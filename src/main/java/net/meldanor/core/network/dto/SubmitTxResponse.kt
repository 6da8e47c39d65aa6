/*
 * Decoded reply to a transaction submit; every field except ok becomes null when absent.
 */
package net.meldanor.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubmitTxResponse(
    val ok: Boolean,
    val credits: Int? = null,
    val creditsAdded: Int? = null,
    val alreadyConfirmed: Boolean? = null,
    val error: String? = null,
    val pending: Boolean? = null,
)
