// Stand-ins for CameraX camera2 session classes under their obfuscated names (CameraX is not served).
package s

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import cameraimpl.CaptureCallback

/** A capture session: b() closes it, m() is the future of its release. */
interface t0_2 {
    fun b()
    fun m(): s8.a_2
}

/** A synchronised capture session. */
interface m1_2

/** The capture callback that settles completer with the camera's next capture result. */
class i(val completer: Completer<Any?>, val camera: f0.b0_2) : CaptureCallback()
