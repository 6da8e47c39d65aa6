// Stand-in for CameraX's SurfaceConfig.transformSurfaceConfig (CameraX is not served).
package surfaces

import android.util.Size
import cameraimpl.CaptureType
import cameraimpl.SurfaceConfig
import cameraimpl.TableSource

object SurfaceConfigs {
    /** The surface's format and size class: its size, capped at the format's size definition. */
    fun transform(format: Int, size: Size, definition: Size?, cameraMode: Int, source: TableSource, captureType: CaptureType): SurfaceConfig {
        val capped = if (definition != null && size.width * size.height > definition.width * definition.height) definition else size
        return SurfaceConfig(format, capped, captureType)
    }
}
