// Stand-in for CameraX's SurfaceRequest (CameraX is not served): a request for a surface of a
// given resolution, the surface once provided, and a done future.
package core

import android.util.Size
import android.view.Surface
import java.util.concurrent.CompletableFuture

open class SurfaceRequest(val resolution: Size) {
    var surface: Surface? = null
    var notProvided = false
        private set
    val done = CompletableFuture<Void?>()

    /** No surface will be provided for this request. */
    fun markNotProvided() {
        notProvided = true
    }
}
