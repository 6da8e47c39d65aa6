// Stand-in for Compose's snapshotFlow under the obfuscated name i2.v2_2: a flow of the block's
// value. The Compose stand-in keeps no snapshots to observe, so it gives the value it has now.
package i2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class v2_2(@JvmField val continuation: Any?, @JvmField val block: () -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emit(block())
}
