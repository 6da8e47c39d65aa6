// Stand-in for CameraX's Logger (CameraX is not served): hands on to android.util.Log.
package androidx.camera.core

import android.util.Log

object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
