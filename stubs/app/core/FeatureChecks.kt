// Stand-in for CameraX's feature-group validation under an invented name: throws when the group asks
// for a feature the camera does not list.
package app.core

object FeatureChecks {
    @JvmStatic
    fun validate(cameraInfo: app.cameraimpl.CameraInfoSource, query: app.compose.FeatureQuery, group: app.featuregroup.FeatureGroup) {
        val missing = group.features.filter { it !in cameraInfo.supported }
        require(missing.isEmpty()) { "Features not supported: $missing" }
    }
}
