// Stand-in for kotlinx.coroutines' IO scheduler under the invented name scheduling.IoPool: hands
// each task on to Dispatchers.IO.
package scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoPool : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
}
