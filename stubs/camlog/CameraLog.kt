// Stand-in for CameraX's Logger under an invented name: hands debug lines to android.util.Log.
package camlog

import android.util.Log

object CameraLog {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
