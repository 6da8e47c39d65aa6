// Stand-in for CameraX's logger (invented name logging.Logger): hands on to android.util.Log.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
