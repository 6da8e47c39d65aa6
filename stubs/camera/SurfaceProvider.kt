// Stand-ins for CameraX's Preview.SurfaceProvider and SurfaceRequest (CameraX is not served) under
// invented names in camera: the request is core's, and provideSurface keeps the surface and the
// callback that hears when it is done with.
package camera

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

fun interface SurfaceProvider {
    fun setupSurface(request: SurfaceRequest)
}

open class SurfaceRequest(resolution: Size) : core.SurfaceRequest(resolution) {
    var releaseCallback: Any? = null
        private set

    /**
     * Never calls onReleased, unlike CameraX.
     */
    fun provideSurface(surface: Surface, executor: Executor, onReleased: Any?) {
        this.surface = surface
        releaseCallback = onReleased
    }
}
