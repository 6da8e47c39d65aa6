// Stand-in for kotlinx.coroutines' default scheduler under the invented name scheduling.DefaultPool:
// hands each task on to Dispatchers.Default.
package scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DefaultPool : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}
