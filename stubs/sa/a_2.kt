// Stand-in for kotlinx.coroutines' BufferOverflow under its obfuscated name sa.a_2.
package sa

import kotlinx.coroutines.channels.BufferOverflow

object a_2 {
    @JvmField
    val DROP_OLDEST = BufferOverflow.DROP_OLDEST
}
