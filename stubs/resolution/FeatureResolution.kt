// Stand-in for CameraX's feature-group resolution results under invented names: supported with
// its group, unsupported as a whole, one feature not supported, or a feature missing that another
// requires.
package resolution

import featuregroup.FeatureGroup
import featuregroup.GroupableFeature

sealed interface FeatureResolution

class ResolvedSupported(val featureGroup: FeatureGroup) : FeatureResolution

object ResolvedUnsupported : FeatureResolution

class ResolvedNotSupported(val feature: GroupableFeature) : FeatureResolution

class ResolvedMissing(val feature: GroupableFeature, val required: GroupableFeature) : FeatureResolution
