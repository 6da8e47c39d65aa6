// Stand-ins for CameraX camera2 internals (CameraX is not served) under invented names in
// camerainternal: the camera unit and its use-case attach state, the capture result dispatcher and
// its listeners, the control engine with its callback registry, and the session-update resolver.
package camerainternal

import android.hardware.camera2.TotalCaptureResult
import cameraimpl.UseCaseAttachInfo

class AttachState(@JvmField val attachInfoMap: LinkedHashMap<String, UseCaseAttachInfo> = LinkedHashMap())

interface CameraUnit {
    val attachState: AttachState
    fun debugLog(message: String, error: Throwable?)
    fun updateSession()
}

fun interface ResultListener {
    fun onResult(result: TotalCaptureResult): Boolean
}

class ResultDispatcher(@JvmField val listeners: HashSet<ResultListener> = HashSet())

class CallbackRegistry(
    @JvmField val callbacks: HashSet<cameraimpl.CaptureListener> = HashSet(),
    @JvmField val executors: android.util.ArrayMap<cameraimpl.CaptureListener, java.util.concurrent.Executor> = android.util.ArrayMap(),
)

interface ControlEngine {
    val callbackRegistry: CallbackRegistry

    /** Submits the pending session update and answers the time it was submitted at. */
    fun submitSessionUpdate(): Long
}

/** Resolves once the session update submitted at [startTime] has taken effect. */
class SessionUpdateResolver(@JvmField val camera: ControlEngine, @JvmField val startTime: Long)
