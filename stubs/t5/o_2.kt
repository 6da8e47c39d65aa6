// Stand-in for DataStore's flow steps under the obfuscated name t5.o_2: kind 0 turns states into
// their values (a failed read throws its exception); the one-argument form passes the flow on.
package t5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class o_2(@JvmField val kind: Int, @JvmField val source: Flow<Any?>) : Flow<Any?> {
    constructor(source: Flow<Any?>) : this(-1, source)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = if (kind == 0) source.map { if (it is u0_2) throw it.b else (it as d_2).b } else source
        flow.collect(collector)
    }
}
