// Stand-in for CameraX's surface view preview (invented name preview.SurfaceViewPreview): the
// surface view and the holder callback that serves surface requests.
package preview

import android.util.Size
import android.view.SurfaceView
import com.google.firebase.crashlytics.internal.concurrency.a_2
import core.SurfaceRequest

class SurfaceViewPreview(val surfaceView: SurfaceView) {
    lateinit var callback: Callback

    /**
     * The holder callback: the request it serves, its listener and size, whether the surface was
     * provided and whether a cancel is pending. cancelPending cancels a request not yet served;
     * tryComplete provides the surface if it can now.
     */
    abstract class Callback(val owner: SurfaceViewPreview) {
        var request: SurfaceRequest? = null
        var listener: a_2? = null
        var targetSize: Size? = null
        var surfaceProvided = false
        var pendingCancel = false
        abstract fun cancelPending()
        abstract fun tryComplete(): Boolean
    }
}
