// Stand-in for CameraX's Logger under a second invented name: hands on to android.util.Log.
package logging

object CameraLog {
    @JvmStatic
    fun debug(tag: String, message: String) = CameraLogger.d(tag, message)
}
