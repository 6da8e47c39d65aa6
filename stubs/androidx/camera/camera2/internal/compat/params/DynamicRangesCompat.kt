// Stand-in for CameraX's DynamicRangesCompat (CameraX is not served): which dynamic ranges a
// device can combine in one capture request, as given when it is built.
package androidx.camera.camera2.internal.compat.params

import androidx.camera.core.DynamicRange

class DynamicRangesCompat(private val constraints: Map<DynamicRange, Set<DynamicRange>> = emptyMap()) {
    fun getDynamicRangeCaptureRequestConstraints(range: DynamicRange): Set<DynamicRange> =
        constraints[range] ?: emptySet()
}
