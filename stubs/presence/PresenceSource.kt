// Stand-in for CameraX's camera2 presence source (CameraX is not served) under the invented name
// presence.PresenceSource: its observer, the camera manager, and the camera list it keeps.
package presence

abstract class PresenceSource {
    @JvmField var observer: Any? = null
    abstract val cameraManager: Any
    abstract fun updateCameras(cameras: List<cameracore.CameraEntry>?, error: Throwable?)
}
