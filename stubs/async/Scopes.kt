// Stand-in for kotlinx.coroutines.coroutineScope under the invented name async.Scopes, called in
// compiled form as launchScope(block, completion).
package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object Scopes {
    @JvmStatic
    suspend fun launchScope(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}
