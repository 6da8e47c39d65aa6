// Stand-in for a compiled coroutine body under the obfuscated-style name app.ui.LaunchBlock: runs
// the suspending block it was made with.
package app.ui

import kotlinx.coroutines.CoroutineScope

class LaunchBlock(val block: suspend () -> Unit, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
