// Stand-ins for CameraX's use-case attach state and stream-spec pieces (CameraX is not served;
// invented names in the merged code): use-case configs as option configs, stream specs, the
// session config builder and the surfaces already attached.
package cameraimpl

import android.graphics.Rect
import android.util.Range
import android.util.Size
import androidx.camera.core.DynamicRange
import com.google.android.gms.common.api.Status

/** A use case's session configuration. */
class SessionConfigData(val surfaces: List<Any?>)

/** Gathers session configurations into one. */
class ValidatingBuilder {
    val configs = ArrayList<SessionConfigData>()

    fun add(config: SessionConfigData) {
        configs += config
    }
}

/** A use case's options: its input format, capture type, priority and frame-rate wishes. */
class UseCaseConfig(options: Map<ConfigOption, Any?>) : OptionConfig(options) {
    /**
     * Absent options give 0 and PREVIEW here, while CameraX's getters throw
     * IllegalArgumentException.
     */
    fun inputFormat(): Int = retrieveOption(inputFormatOption, 0) as Int
    fun captureType(): CaptureType = retrieveOption(captureTypeOption, CaptureType.PREVIEW) as CaptureType
    fun stabilizationMode(): Int = retrieveOption(stabilizationOption, 0) as Int

    companion object {
        val inputFormatOption = ConfigOption("useCase.inputFormat", Int::class.javaObjectType, null)
        val captureTypeOption = ConfigOption("useCase.captureType", CaptureType::class.java, null)
        val stabilizationOption = ConfigOption("useCase.stabilization", Int::class.javaObjectType, null)
        val priorityOption = ConfigOption("useCase.priority", Int::class.javaObjectType, null)
        val targetFrameRateOption = ConfigOption("useCase.targetFrameRate", Range::class.java, null)
        val strictFrameRateOption = ConfigOption("useCase.strictFrameRate", Boolean::class.javaObjectType, null)
    }
}

/** The resolution and dynamic range a use case streams at. */
class StreamSpec(val resolution: Size?, val dynamicRange: DynamicRange, val implementationOptions: OptionConfig?) {
    companion object {
        val unspecifiedFrameRate = Range(0, 0)
    }
}

/** A use case's configs and whether it is attached to the camera and active. */
class UseCaseAttachInfo(
    val sessionConfig: SessionConfigData,
    val useCaseConfig: UseCaseConfig,
    val streamSpec: StreamSpec,
    val captureTypes: List<*>,
) {
    var attached = false
    var active = false
}

/** The camera a query is for: its id and sensor area. */
interface CameraInfoSource {
    val cameraId: String
    fun sensorRect(): Rect
}

/** The camera's own options, among them its use-case config factory. */
class CameraSettings(options: Map<ConfigOption, Any?>) : OptionConfig(options) {
    companion object {
        val factoryOption = ConfigOption("camera.useCaseConfigFactory", ConfigFactory::class.java, null)
    }
}

/** The camera's default config per capture type. */
class ConfigFactory(private val defaults: Map<CaptureType, UseCaseConfig>) {
    fun configFor(type: CaptureType): UseCaseConfig? = defaults[type]

    companion object {
        val empty = ConfigFactory(emptyMap())
    }
}

/** A surface's format class and size class in the camera's combination tables. */
data class SurfaceConfig(val format: Int, val size: Size, val captureType: CaptureType) {
    companion object {
        val defaultCaptureType = CaptureType.PREVIEW
    }
}

/** Which combination tables a surface is looked up in. */
enum class TableSource { CAPTURE_SESSION_TABLES }

/** A surface already attached to the camera, as the combination check counts it. */
data class AttachedSurfaceInfo(
    val surfaceConfig: SurfaceConfig,
    val imageFormat: Int,
    val size: Size,
    val dynamicRange: DynamicRange,
    val captureTypes: List<CaptureType>,
    val options: OptionConfig?,
    val priority: Int,
    val frameRate: Range<*>,
    val strictFrameRate: Boolean,
)

/** A failed Play services call, carrying its status. */
class StatusException(val status: Status) : Exception(status.toString())
