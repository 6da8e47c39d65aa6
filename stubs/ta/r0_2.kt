// Stand-in for kotlinx.coroutines' flow factories under the obfuscated name ta.r0_2.
package ta

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object r0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> b(value: T): a1_2<T> = a1_2(MutableStateFlow(value))

    /**
     * MutableSharedFlow with [extraBufferCapacity] and [onBufferOverflow]; [defaults] is the
     * compiled call's mask of defaulted arguments (1: no replay).
     */
    @JvmStatic
    fun a(extraBufferCapacity: Int, defaults: Int, onBufferOverflow: BufferOverflow): q0_2 =
        q0_2(MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow))
}
