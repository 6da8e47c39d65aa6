// Stand-in for CameraX's GroupableFeature under a second invented name: the kind of use case it
// targets, and whether a camera supports it (here: whether the camera lists it).
package app.feature

import app.cameraimpl.CameraInfoSource
import app.compose.FeatureQuery

open class CameraFeature(val name: String, private val targetType: TargetType) {
    enum class TargetType { PREVIEW, VIDEO, PREVIEW_OR_VIDEO, IMAGE_CAPTURE }

    fun getTargetType(): TargetType = targetType

    fun isSupported(cameraInfo: CameraInfoSource, query: FeatureQuery): Boolean = this in cameraInfo.supported

    override fun toString() = name
}
