// Stand-in for CameraX's UseCase as the stream-spec query reads it (CameraX is not served).
package camera

import cameraimpl.CameraInfoSource
import cameraimpl.StreamSpec
import cameraimpl.UseCaseConfig

open class BoundUseCase(var currentConfig: UseCaseConfig) {
    /** The stream spec of an attached use case. */
    var attachedStreamSpec: StreamSpec? = null

    /** This use case's options over the camera's defaults, then the extended ones over both. */
    fun mergeConfigs(camera: CameraInfoSource, extended: UseCaseConfig?, cameraDefault: UseCaseConfig?): UseCaseConfig =
        UseCaseConfig(cameraDefault?.options.orEmpty() + currentConfig.options + extended?.options.orEmpty())
}
