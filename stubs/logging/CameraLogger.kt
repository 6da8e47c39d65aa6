// Stand-in for CameraX's Logger under an invented name: hands on to android.util.Log.
package logging

object CameraLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
