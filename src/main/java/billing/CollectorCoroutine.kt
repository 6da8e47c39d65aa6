/*
 * Sends one value to the owner's interactionSource, built from the stored state according to kind.
 * Kinds 0 and 1 wrap it in j_2, kind 2 sends it as is, and any other kind wraps it in l_2. If
 * interactionSource is null, nothing is sent.
 */
package billing

import kotlinx.coroutines.CoroutineScope

class CollectorCoroutine(
    private val owner: TimerState,
    private val state: g1.k_2,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 1 -> {
                // Cancels the press
                val bus = owner.interactionSource ?: return
                bus.a(g1.j_2(state))
            }
            2 -> {
                // Emits the press itself
                val bus = owner.interactionSource ?: return
                bus.a(state)
            }
            else -> {
                // Releases the press
                val bus = owner.interactionSource ?: return
                bus.a(g1.l_2(state))
            }
        }
    }
}
