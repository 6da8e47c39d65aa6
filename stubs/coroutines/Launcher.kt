// Stand-in for kotlinx.coroutines' launch (with its default arguments) under the invented name
// coroutines.Launcher: a null context is the empty one.
package coroutines

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Launcher {
    /**
     * Defaults mask is never read.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: suspend (Any?) -> Any?, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT) { block(this) }
}
