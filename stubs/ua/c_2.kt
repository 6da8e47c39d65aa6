// Stand-in for kotlinx.coroutines' withContextUndispatched under the obfuscated name ua.c_2.a: runs
// block with value in the given context, right here.
package ua

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun a(context: CoroutineContext, value: Any?, countOrElement: Any?, block: Any?): Any? =
        withContext(context) { (block as suspend (Any?) -> Any?).invoke(value) }
}
