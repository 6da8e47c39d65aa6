// Stand-in for kotlinx.coroutines' ChannelResult helpers under the obfuscated name sa.v_2: a is
// getOrNull.
package sa

import kotlinx.coroutines.channels.ChannelResult

object v_2 {
    @JvmStatic
    fun a(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
