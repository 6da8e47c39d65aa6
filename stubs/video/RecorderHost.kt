// Stand-ins for CameraX's preview/recorder hosts (CameraX is not served) under invented names in
// video: the host's surface provider and a state observer.
package video

fun interface RequestedSurfaceProvider {
    fun onSurfaceRequested(request: cameracore.RequestedSurface)
}

interface RecorderHost {
    val surfaceProvider: RequestedSurfaceProvider
}

fun interface StateObserver {
    fun onStateChanged(state: Any?)
}
