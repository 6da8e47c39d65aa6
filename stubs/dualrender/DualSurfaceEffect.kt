// Stand-ins for CameraX's dual-surface effect (CameraX is not served) under invented names in
// dualrender: the effect with its GL renderer, surfaces and textures, and its input-surface release
// listener.
package dualrender

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** The GL side: whether it is set up, its thread, its textures and the surfaces it draws to. */
abstract class EffectRenderer {
    @JvmField val initialized = AtomicBoolean()
    @JvmField var glThread: Thread? = null
    @JvmField var textureId = 0
    @JvmField var primaryTextureId = 0
    @JvmField var secondaryTextureId = 0
    abstract fun registerOutputSurface(surface: Surface?)
}

abstract class DualSurfaceEffect : SurfaceTexture.OnFrameAvailableListener {
    abstract val renderer: EffectRenderer
    abstract val glExecutor: Executor
    abstract val glHandler: Handler
    @JvmField val outputSurfaces = HashMap<processing.OutputTarget, Surface?>()
    @JvmField var inputSurfaceCount = 0
    @JvmField var primaryTexture: SurfaceTexture? = null
    @JvmField var secondaryTexture: SurfaceTexture? = null
}

/** Releases the input texture and surface once the request is done with them. */
class DualSurfaceReleaseListener(@JvmField val effect: DualSurfaceEffect, @JvmField val texture: SurfaceTexture, @JvmField val surface: Surface)
