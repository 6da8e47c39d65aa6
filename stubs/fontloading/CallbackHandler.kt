// Stand-in for androidx.core's font request callback handler (invented name): runs each result
// delivery on its handler's thread.
package fontloading

import android.os.Handler
import java.util.concurrent.Executor

class CallbackHandler(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
