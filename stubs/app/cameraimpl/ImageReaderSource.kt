// Stand-in for CameraX's ImageReaderProxy (with its camera's facing and rotation) under an invented
// name: the images it has (the latest and the next), its surface, size, and the listener told of
// new images.
package app.cameraimpl

import android.view.Surface
import app.core.CameraImage
import java.util.concurrent.Executor

interface ImageReaderSource {
    fun getHeight(): Int
    fun getWidth(): Int
    fun close()
    fun getCurrentState(): CameraImage?
    fun getLatestState(): CameraImage?
    fun rotationDegrees(): Int
    fun getSurface(): Surface
    fun release()
    fun addCallback(listener: ImageAvailableListener, executor: Executor)
    fun getLensFacing(): Int
}
