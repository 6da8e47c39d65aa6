// Stand-in for CameraX's dual surface processor under its obfuscated name (CameraX is not served).
package o0

import com.google.firebase.crashlytics.internal.common.h_2
import dualprocessing.DualSurfaceProcessor
import p0.GlRenderer
import java.util.concurrent.Executor

class e_2(renderer: GlRenderer, executor: Executor) : DualSurfaceProcessor(renderer, executor) {
    /** Runs task on the processor's executor, or ifReleased if it is released by then. */
    fun e(task: Runnable, ifReleased: Runnable) = executor.execute(h_2(this, ifReleased, task, 7))
}
