// Stand-in for kotlinx.coroutines.android's HandlerContext under an invented name: a dispatcher
// that posts each block to the handler's looper.
package app.mainthread

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class HandlerWrapper(private val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
