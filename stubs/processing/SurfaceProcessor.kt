// Stand-in for CameraX's surface processor (CameraX is not served): its renderer, whether it is
// released, and the executor its GL tasks run on.
package processing

import p0.GlRenderer
import java.util.concurrent.Executor

open class SurfaceProcessor(val renderer: GlRenderer, val executor: Executor) {
    @Volatile
    var released = false
}

/** Where a processed image goes: getSurface asks for its surface on executor; listener hears when it is done with. */
interface OutputTarget {
    fun getSurface(executor: Executor, listener: Any?): android.view.Surface?
}
