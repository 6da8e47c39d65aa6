// Stand-in for CameraX's executors under an obfuscated name (CameraX is not served).
package ga

import androidx.camera.core.impl.utils.MainThreadAsyncHandler
import java.util.concurrent.Executor

object a_2 {
    /** Runs each task on the main thread. */
    @JvmStatic
    fun p(): Executor = Executor { MainThreadAsyncHandler.getInstance().post(it) }
}
