// Stand-in for a kotlinx.coroutines channel under the obfuscated name sa.r_2: the receive side,
// with tryReceive under its compiled (mangled) name.
package sa

import kotlinx.coroutines.channels.ReceiveChannel

class r_2(private val channel: ReceiveChannel<Any?>) {
    /** A ChannelResult: the next element if one is waiting, else failed or closed. */
    fun tryReceive_PtdJZtk(): Any? = channel.tryReceive()
}
