// Stand-in for CameraX's video-capture check under an invented name.
package app.camerautil

object VideoChecks {
    @JvmStatic
    fun isVideoCase(useCase: app.core.CameraUseCase): Boolean = useCase is VideoUseCase

    /** CameraX's VideoCapture. */
    open class VideoUseCase : app.core.CameraUseCase()
}
