// Stand-in for DataStore suspend blocks under the obfuscated name t5.l_2 (one class, several
// bodies by kind): kind 0 counts a new collector of the data flow, kind 2 reads the current state.
package t5

import kotlinx.coroutines.flow.FlowCollector

class l_2(@JvmField val store: a0_2, @JvmField val continuation: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> store.collectors++
        2 -> store.h.a()
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
