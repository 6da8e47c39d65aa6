// Stand-in for library flow collectors under an invented name (one class, several bodies by kind):
// 0 puts each value into a produce-state scope, 1 keeps the list of ongoing interactions and shows
// the newest on an indication.
package app.camera

import kotlinx.coroutines.flow.FlowCollector

class TaskCollector(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (first as i2.q1_2).value = value
            1 -> {
                val list = first as MutableList<Any?>
                when (value) {
                    is g1.k_2, is g1.f, is g1.d_2 -> list.add(value)
                    is g1.l_2 -> list.remove(value.a)
                    is g1.j_2 -> list.remove(value.a)
                    is g1.g_2 -> list.remove(value.a)
                    is g1.e_2 -> list.remove(value.a)
                }
                (third as f2.s2_2).current = list.lastOrNull() as g1.h_2?
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
