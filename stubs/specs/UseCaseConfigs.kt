// Stand-ins for CameraX's stream-spec query helpers (CameraX is not served; invented names).
package specs

import android.util.Range
import camera.BoundUseCase
import cameraimpl.CaptureType
import cameraimpl.ConfigFactory
import cameraimpl.UseCaseConfig
import combos.ConfigResolver

/** A use case's extended config and the camera's default for it. */
class ConfigPair(val extended: UseCaseConfig?, val cameraDefault: UseCaseConfig?)

/** The stream spec of each use case and the highest frame rate they allow together. */
class SpecQueryResult(val specs: Map<Any?, Any?>, val maxFrameRate: Int)

object UseCaseConfigs {
    fun compute(useCases: List<BoundUseCase>, factory: ConfigFactory, resolver: ConfigResolver, targetFrameRate: Range<Int>): Map<BoundUseCase, ConfigPair> =
        useCases.associateWith { ConfigPair(resolver.resolve(it), factory.configFor(it.currentConfig.captureType())) }

    fun isVideoCapture(useCase: BoundUseCase): Boolean = useCase.currentConfig.captureType() == CaptureType.VIDEO_CAPTURE
}
