// Stand-ins for CameraX core classes under their obfuscated names (CameraX is not served).
package z

import android.content.Context
import android.view.Surface
import androidx.camera.core.ImageProxy
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import java.util.concurrent.Executor

/** An image analyzer: d gets each frame. */
fun interface b0_2 {
    fun d(image: i1_2)
}

/** A frame handed to an analyzer: A is the image, L and M its width and height. */
class i1_2(val A: ImageProxy) : ImageProxy by A {
    val L = A.getWidth()
    val M = A.getHeight()
}

/** Told when a surface request's transformation becomes known. */
fun interface n1_2 {
    fun b(transformation: j_2)
}

/** A transformation; d says whether it allows YUV input. */
class j_2(val d: Boolean)

/** The surface processor's render settings. */
typealias w_2 = core.RenderConfig

/** A surface request: c tells whether its input may be YUV; a provides the surface. */
class o1_2(val c: Input, resolution: android.util.Size) : core.SurfaceRequest(resolution) {
    fun interface Input {
        fun a(): Boolean
    }

    /**
     * The executor and listener are ignored in this stub, while CameraX's SurfaceRequest reports
     * to the listener once the surface is released.
     */
    fun a(surface: Surface, executor: Executor, listener: e0.d_2) {
        this.surface = surface
    }
}

/** CameraX itself; d is the executor its initialisation runs on. */
class s_2(val d: Executor) {
    /** The camera factory; e() shuts it down. */
    @JvmField
    var n: CameraFactory = CameraFactory {}

    /** The camera repository. */
    @JvmField
    var a = f0.j0_2()

    fun interface CameraFactory {
        fun e()
    }
}

/**
 * CameraX's initialisation task. The stand-in device needs no set-up, so it completes the
 * completer at once.
 */
class r_2(
    val cameraX: s_2,
    val context: Context,
    val executor: Executor,
    val kind: Int,
    val completer: Completer<Any?>,
    val startTime: Long
) : Runnable {
    override fun run() {
        completer.set(null)
    }
}
