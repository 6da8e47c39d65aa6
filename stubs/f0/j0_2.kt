// Stand-in for CameraX's CameraRepository under the obfuscated name f0.j0_2 (CameraX is not
// served): a is its lock, b the cameras by id, c the cameras being released, d the future of its
// shutdown and e that future's completer.
package f0

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class j0_2 {
    @JvmField val a = Any()
    @JvmField val b = LinkedHashMap<String, d0_2>()
    @JvmField val c = HashSet<d0_2>()
    @JvmField var d: s8.a_2? = null
    @JvmField var e: Completer<Any?>? = null
}
