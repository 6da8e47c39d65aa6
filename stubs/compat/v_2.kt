// Stand-in for CameraX view's TextureViewImplementation under the obfuscated name compat.v_2
// (CameraX is not served): k holds the completer for its next frame.
package compat

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import java.util.concurrent.atomic.AtomicReference

class v_2 {
    @JvmField
    val k = AtomicReference<Completer<Any?>?>()
}
