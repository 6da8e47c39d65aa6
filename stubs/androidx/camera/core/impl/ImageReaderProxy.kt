// Stand-in for CameraX's ImageReaderProxy (CameraX is not served): a source of ImageProxy frames.
package androidx.camera.core.impl

import android.view.Surface
import androidx.camera.core.ImageProxy
import java.util.concurrent.Executor

interface ImageReaderProxy {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getImageFormat(): Int
    fun getMaxImages(): Int
    fun getSurface(): Surface?
    fun acquireNextImage(): ImageProxy?
    fun acquireLatestImage(): ImageProxy?
    fun setOnImageAvailableListener(listener: OnImageAvailableListener, listenerExecutor: Executor)
    fun clearOnImageAvailableListener()
    fun close()

    /** The latest image (acquireLatestImage under its obfuscated name). */
    fun e(): ImageProxy? = acquireLatestImage()

    fun interface OnImageAvailableListener {
        fun onImageAvailable(reader: ImageReaderProxy)
    }
}
