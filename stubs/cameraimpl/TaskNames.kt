// Stand-ins for CameraX internals (CameraX is not served) under invented names in cameraimpl, as
// app.view.TaskRunner uses them: the capture processor, session errors, capture listeners, value
// observers, deferrable surfaces, the camera registry and bindings, and observable camera state.
package cameraimpl

import androidx.lifecycle.LiveData
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

interface CaptureProcessor {
    fun shutdown()
}

class SessionFault(@JvmField val error: Throwable?)

fun interface SessionErrorListener {
    fun onError(fault: SessionFault)
}

interface CaptureListener

fun interface ValueObserver {
    fun onNewValue(value: Any?)
}

class ValueWrapper(@JvmField val value: Any?)

/** An observer handing each value to its action (kind 1: a function of the value). */
class ObserverAdapter(@JvmField val kind: Int, @JvmField val action: (Any?) -> Any?) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        action(value)
    }
}

/** A surface whose end the camera waits for; the counts are of all surfaces alive and made. */
abstract class SurfaceHandle {
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField var useCount = 0
    abstract val terminationFuture: Future<*>

    fun printGlobalDebugCounts(used: Int, total: Int, message: String) =
        android.util.Log.d("DeferrableSurface", "$message [total_surfaces=$total, used_surfaces=$used]($this)")

    companion object {
        @JvmField val usedCount = AtomicInteger()
        @JvmField val totalCount = AtomicInteger()
    }
}

abstract class CameraRegistry {
    @JvmField val lock = Any()
    @JvmField val releasingCameras = HashSet<CameraBinding>()
    @JvmField var deinitCompleter: androidx.concurrent.futures.k_2<Any?>? = null
    @JvmField var deinitFuture: Future<*>? = null
}

interface CameraBinding {
    fun getCameraInfo(): BoundCameraInfo

    interface BoundCameraInfo {
        fun getCameraState(): LiveData<Any?>
    }
}

interface StateListener

interface StateSource {
    fun getObservable(): Observable

    interface Observable {
        fun attach(listener: StateListener)
    }
}
