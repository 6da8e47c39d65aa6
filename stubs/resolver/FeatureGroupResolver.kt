// Stand-in for CameraX's DefaultFeatureGroupResolver under an invented name. The stand-in camera
// supports one feature of each defined type: a feature clashes with the list when another feature
// of its type is there too; resolving puts the required and the kept preferred features together.
package resolver

import camera.LensInfo
import featuregroup.FeatureGroup
import featuregroup.GroupableFeature
import resolution.FeatureResolution
import resolution.ResolvedNotSupported
import resolution.ResolvedSupported
import session.SessionConfig

class FeatureGroupResolver(val kind: Int, val lensInfo: LensInfo) {
    /**
     * Always reports supported without asking the camera, whereas CameraX can report it
     * unsupported.
     */
    fun resolveFeatureGroup(
        config: SessionConfig,
        preferred: List<GroupableFeature>,
        start: Int,
        chosen: List<GroupableFeature>,
    ): FeatureResolution = ResolvedSupported(FeatureGroup(chosen + config.requiredFeatures + preferred.drop(start)))

    companion object {
        @JvmStatic
        fun checkFeatureCombination(feature: GroupableFeature, features: List<GroupableFeature>): FeatureResolution? =
            if (features.any { it != feature && it.type == feature.type }) ResolvedNotSupported(feature) else null
    }
}
