// Stand-in for CameraX's resolved feature group under an invented name: the features a session
// gets together.
package featuregroup

data class FeatureGroup(val features: List<GroupableFeature>)
