// Stand-in for CameraX's GL checks under the invented name glutil.GlChecks.
package glutil

import java.util.concurrent.atomic.AtomicBoolean

object GlChecks {
    @JvmStatic
    fun checkState(state: AtomicBoolean, expected: Boolean) = check(state.get() == expected) { "GL renderer state is not $expected" }

    @JvmStatic
    fun checkThread(thread: Thread) = check(Thread.currentThread() === thread) { "Not on the GL thread" }
}
