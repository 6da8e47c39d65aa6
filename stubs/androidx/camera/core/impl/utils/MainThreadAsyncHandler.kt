// Stand-in for CameraX's MainThreadAsyncHandler (CameraX is not served): a Handler on the main looper.
package androidx.camera.core.impl.utils

import android.os.Handler
import android.os.Looper

object MainThreadAsyncHandler {
    /**
     * Makes a new synchronous Handler on each call, unlike CameraX, which keeps one asynchronous
     * handler.
     */
    @JvmStatic
    fun getInstance(): Handler = Handler(Looper.getMainLooper())
}
