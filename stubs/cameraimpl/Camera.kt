// Stand-ins for CameraX camera internals (CameraX is not served): camera info, capture callbacks
// and the relay that hands capture results on.
package cameraimpl

import androidx.lifecycle.Observer

interface CameraInfo {
    fun cameraId(): String
    fun cameraState(): State?

    /** The camera's observable state; i adds an observer. */
    fun interface State {
        fun i(observer: Observer<Any?>)
    }
}

/** A session capture callback. */
open class CaptureCallback

/** Hands capture results, or the error that ended them, to its callback. */
class CaptureResultRelay(val callback: Callback) {
    interface Callback {
        fun onResults(results: List<*>)
        fun onError(error: Throwable)
    }
}
