// Stand-in for Compose foundation's drag node under the obfuscated name f1.l1_2: L the channel of
// drag events, H its density, A its scrolling logic, M the job reading the channel; a hands one
// event's delta on to the scrolling logic (the thresholds matter only to gesture slop, which a
// channel event has passed).
package f1

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class l1_2(@JvmField val A: p2_2) {
    @JvmField val L: Any = Channel<Any?>(Channel.UNLIMITED)
    @JvmField var H: Any = t4.c_2()
    @JvmField var M: Job? = null

    companion object {
        @JvmStatic
        fun a(node: l1_2, logic: p2_2, event: f1_2, touchSlop: Float, pagingSlop: Float) {
            logic.c(logic.k, event.a, logic.j)
        }
    }
}
