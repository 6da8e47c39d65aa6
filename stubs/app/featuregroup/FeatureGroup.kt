// Stand-in for CameraX's FeatureGroup under a second invented name.
package app.featuregroup

data class FeatureGroup(val features: Set<Any?>)
