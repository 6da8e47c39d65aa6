// Stand-in for DataStore's DataStoreImpl under the obfuscated name t5.a0_2: c its scope, h its
// in-memory state (a the flow of states, a() the current one), l the actor that runs updates one
// at a time (C its queue, H how many wait, A the scope it runs in); collectors counts the data
// flow's collectors.
package t5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class a0_2(@JvmField val c: CoroutineScope, initial: c1_2) {
    @JvmField
    val h = Cache(initial)

    @JvmField
    val l = Actor(c)

    @JvmField
    var collectors = 0

    class Cache(initial: c1_2) {
        @JvmField
        val a = MutableStateFlow(initial)

        fun a(): c1_2 = a.value
    }

    class Actor(@JvmField val A: CoroutineScope) {
        @JvmField
        val C = Channel<Any?>(Channel.UNLIMITED)

        @JvmField
        val H = s.p1_2()
    }
}
