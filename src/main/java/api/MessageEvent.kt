/*
 * Holds one decoded stream payload with its event id; toString prints Message(...).
 */
package api

import net.meldanor.core.network.dto.StreamEventData

data class MessageEvent(
    val data: StreamEventData,
    val id: String?,
) : ServerSentEvent() {
    override fun toString(): String = "Message(data=$data, id=$id)"
}
