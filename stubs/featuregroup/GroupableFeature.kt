// Stand-in for CameraX's GroupableFeature under an invented name: a feature a session may ask for,
// of one type.
package featuregroup

data class GroupableFeature(val name: String, val type: FeatureType)
