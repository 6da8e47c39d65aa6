// Stand-in for kotlinx.coroutines' threadContextElements under the obfuscated name va.b_2.o: what a
// context's thread-context elements need restored (their count here; the stand-in code keeps
// none).
package va

import kotlin.coroutines.CoroutineContext

object b_2 {
    @JvmStatic
    fun o(context: CoroutineContext): Any = context.fold(0) { count, element -> if (element is kotlinx.coroutines.ThreadContextElement<*>) count + 1 else count }
}
