// Stand-ins for CameraX's single-surface effect (CameraX is not served) under invented names in
// processing: the effect with its GL renderer and surfaces, and its input-surface release listener.
package processing

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import java.util.concurrent.Executor

abstract class SingleSurfaceEffect : SurfaceTexture.OnFrameAvailableListener {
    abstract val renderer: dualrender.EffectRenderer
    abstract val glExecutor: Executor
    abstract val glHandler: Handler
    @JvmField val outputSurfaces = HashMap<OutputTarget, Surface?>()
    @JvmField var inputSurfaceCount = 0
}

class InputSurfaceReleaseListener(
    @JvmField val effect: SingleSurfaceEffect, @JvmField val request: cameracore.RequestedSurface,
    @JvmField val texture: SurfaceTexture, @JvmField val surface: Surface,
)
