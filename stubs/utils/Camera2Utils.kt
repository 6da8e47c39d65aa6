// Stand-in for CameraX camera2's feature helpers under an invented name.
package utils

import featuregroup.FeatureType
import featuregroup.GroupableFeature

object Camera2Utils {
    @JvmStatic
    fun getFeatureType(feature: GroupableFeature): FeatureType = feature.type
}
