// Stand-in for CameraX's SurfaceOutputImpl under the obfuscated name n0.l_2 (CameraX is not
// served): b0 completes its close future.
package n0

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class l_2 {
    @JvmField
    var b0: Completer<Any?>? = null
}
