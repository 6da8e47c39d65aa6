package app.compose

import kotlinx.coroutines.CoroutineScope

/**
 * Captures the owner and the offsets so the scroll can run later inside a coroutine. The scope
 * itself is not used.
 */
class DelayedStartSuspend(
    val owner: Owner2,
    val offsetX: Float,
    val offsetY: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // x in the high 32 bits, y in the low 32 bits
        val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
        awaitAndStore(owner.scrollLogic, offset)
    }
}
