// Stand-in for a CameraX future under the obfuscated name n0.j_2 (CameraX is not served): p is the
// completer that settles it.
package n0

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class j_2 {
    @JvmField
    var p: Completer<Any?>? = null
}
