// Stand-in for CameraX's Logger error call under the invented name logging.LogUtil: hands on to
// android.util.Log.
package logging

object LogUtil {
    @JvmStatic fun error(tag: String, message: String) = android.util.Log.e(tag, message)
}
