// Stand-ins for CameraX callbacks (CameraX is not served) under invented names in callbacks: a
// surface request's transformation listener and the camera presence observer.
package callbacks

class TransformationListener(@JvmField val kind: Int, @JvmField val effect: Any?, @JvmField val request: Any?)

interface PresenceObserver
