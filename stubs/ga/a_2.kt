// Stand-in for CameraX's executors under an obfuscated name (CameraX is not served).
package ga

import androidx.camera.core.impl.utils.MainThreadAsyncHandler
import java.util.concurrent.Executor

object a_2 {
    /** Runs each task on the main thread. */
    @JvmStatic
    fun p(): Executor = Executor { MainThreadAsyncHandler.getInstance().post(it) }

    /** An IntSize (width high, height low) as a Size: the same two numbers as floats. */
    @JvmStatic
    fun O(size: Long): Long =
        (size.shr(32).toInt().toFloat().toRawBits().toLong() shl 32) or (size.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
}
