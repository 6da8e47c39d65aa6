// Stand-ins for CameraX's CameraManagerCompat and its access exception (CameraX is not served)
// under invented names in cameraaccess.
package cameraaccess

fun interface ManagerCompat {
    fun getCameraIdList(): Array<String>
}

class AccessException(message: String?) : Exception(message)
