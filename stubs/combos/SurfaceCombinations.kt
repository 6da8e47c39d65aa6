// Stand-ins for CameraX's supported surface combinations (CameraX is not served): per camera, the
// size definition of a format and the stream specs suggested for new use cases.
package combos

import android.util.Size
import camera.BoundUseCase
import cameraimpl.AttachedSurfaceInfo
import cameraimpl.StreamSpec
import cameraimpl.UseCaseConfig
import androidx.camera.core.DynamicRange

/** The combinations of each camera, by camera id. */
class CombinationRegistry(val byCameraId: Map<String, SurfaceCombinations>)

/** Gives a use case its extended config. */
fun interface ConfigResolver {
    fun resolve(useCase: BoundUseCase): UseCaseConfig?
}

/** One camera's sizes: the largest output size per image format. */
class SurfaceCombinations(private val maxSizes: Map<Int, Size>) {
    fun sizeDefinitionFor(format: Int): Size? = maxSizes[format]

    /**
     * Gives each new config its first candidate size and keeps the attached surfaces at theirs;
     * no frame-rate limit.
     */
    fun suggestSpecs(
        cameraMode: Int,
        attached: List<*>,
        candidates: Map<UseCaseConfig, *>,
        stabilization: Boolean,
        hasVideo: Boolean,
        featureCombo: Boolean,
    ): Suggestion = Suggestion(
        candidates.mapValues { (_, sizes) -> StreamSpec((sizes as List<*>).firstOrNull() as Size?, DynamicRange(1, 8), null) },
        attached.filterIsInstance<AttachedSurfaceInfo>().associateWith { StreamSpec(it.size, it.dynamicRange, it.options) },
        Int.MAX_VALUE,
    )

    class Suggestion(val newSpecs: Map<UseCaseConfig, StreamSpec>, val attachedSpecs: Map<AttachedSurfaceInfo, StreamSpec>, val maxFrameRate: Int)
}
