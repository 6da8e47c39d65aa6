// Stand-in for CameraX's supported output sizes of a camera (CameraX is not served).
package support

import android.util.Size
import cameraimpl.CameraInfoSource
import cameraimpl.UseCaseConfig

class OutputSizes(private val camera: CameraInfoSource, private val sensorSize: Size?) {
    /** The sizes a use case may stream at: the sensor's full size when known. */
    fun forConfig(config: UseCaseConfig): List<Size> = listOfNotNull(sensorSize)
}
