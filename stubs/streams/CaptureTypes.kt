// Stand-in for CameraX's capture-type lookup of a use case (CameraX is not served).
package streams

import camera.BoundUseCase
import cameraimpl.CaptureType

object CaptureTypes {
    fun of(useCase: BoundUseCase): List<CaptureType> = listOf(useCase.currentConfig.captureType())
}
