// Stand-ins for CameraX core internals (CameraX is not served) under invented names in cameracore: a
// camera's entry in the presence list, the failure to list cameras, a requested surface and a
// surface-output event.
package cameracore

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

class CameraEntry(@JvmField val ids: List<String>, @JvmField val info: Any?) {
    override fun toString() = "CameraEntry$ids"
}

class CameraListException(cause: Throwable) : Exception(cause)

interface RequestedSurface {
    val isPrimary: Boolean
    val resolution: Size
    fun provideSurface(surface: Surface, executor: Executor, listener: Any?)
    fun setTransformationListener(executor: Executor, listener: Any?)
}

class SurfaceOutputEvent(@JvmField val target: processing.OutputTarget)
