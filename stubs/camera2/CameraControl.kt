// Stand-in for CameraX's camera2 camera control (CameraX is not served): the session capture
// callbacks added to it, each with the executor it runs on.
package camera2

import android.util.ArrayMap
import cameraimpl.CaptureCallback
import com.google.firebase.crashlytics.internal.common.h_2
import java.util.concurrent.Executor

class CameraControl : f0.b0_2 {
    class SessionCallback {
        val callbacks = HashSet<CaptureCallback>()
        val executors = ArrayMap<CaptureCallback, Executor>()
    }

    val sessionCallback = SessionCallback()

    override fun r(executor: Executor, callback: CaptureCallback) = h_2(this, executor, callback, 8).run()
}

/** Told when a camera2 request is done. */
interface RequestListener
