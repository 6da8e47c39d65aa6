// Stand-in for kotlinx.coroutines' flow factories under the obfuscated name ta.r0_2.
package ta

import kotlinx.coroutines.flow.MutableStateFlow

object r0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> b(value: T): a1_2<T> = a1_2(MutableStateFlow(value))
}
