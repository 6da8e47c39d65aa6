// Stand-in for CameraX's surface processor under its obfuscated name (CameraX is not served).
package n0

import com.google.firebase.crashlytics.internal.common.h_2
import p0.GlRenderer
import processing.SurfaceProcessor
import java.util.concurrent.Executor

class d_2(renderer: GlRenderer, executor: Executor) : SurfaceProcessor(renderer, executor) {
    val a get() = renderer

    /** Runs task on the processor's executor, or ifReleased if it is released by then. */
    fun e(task: Runnable, ifReleased: Runnable) = executor.execute(h_2(this, ifReleased, task, 3))
}
