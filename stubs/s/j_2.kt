// Stand-in for CameraX camera2's RequestCompleteListener under the obfuscated name s.j_2 (CameraX
// is not served): c is the completer of the request's completion.
package s

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class j_2 {
    @JvmField
    var c: Completer<Any?>? = null
}
