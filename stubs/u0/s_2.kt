// Stand-in for a CameraX runnable under the obfuscated name u0.s_2 (one class, several bodies by
// kind): 3 settles CameraX's shutdown once its camera repository has shut down.
package u0

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class s_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            3 -> (second as Completer<Any?>).set(null)
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
