// Stand-in for a holder of library static helpers under the obfuscated name sc.j_2: a is
// activity-compose's BackHandler in compiled form, l CameraX's main-thread check, D and q the data
// transport's error and debug logging (android.util.Log).
package sc

import android.os.Looper
import android.util.Log
import androidx.activity.compose.BackHandler

object j_2 {
    @JvmStatic
    fun a(enabled: Boolean, onBack: ea.a_2, composer: Any?, changed: Int) = BackHandler(enabled) { onBack.invoke() }

    @JvmStatic
    fun l() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }

    @JvmStatic
    fun D(tag: String, message: String, error: Throwable) {
        Log.e("TRuntime.$tag", message, error)
    }

    @JvmStatic
    fun q(tag: String, format: String, arg: Any?) {
        Log.d("TRuntime.$tag", String.format(format, arg))
    }

    /** Whether a round rect's four corners share one radius (corner radii packed x high, y low). */
    @JvmStatic
    fun L(rect: c3.d_2): Boolean = rect.e == rect.f && rect.f == rect.g && rect.g == rect.h

    /** The note card's icon (a lock: the note is encrypted), known by name. */
    @JvmStatic
    fun I() = androidx.compose.ui.graphics.vector.ImageVector("Filled.Lock")
}
