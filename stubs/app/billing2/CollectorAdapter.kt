// Stand-in for small flow collectors of Compose internals (invented name): kind 6 hands each value
// to a platform window, kind 7 each text event to its handler.
package app.billing2

import app.platform.PlatformWindow
import app.text.TextEventHandler
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter(val kind: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (target as PlatformWindow).update(value)
            else -> (target as TextEventHandler).handle(value)
        }
    }
}
