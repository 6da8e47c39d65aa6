// Stand-in for CameraX's feature types under an invented name.
package featuregroup

enum class FeatureType { DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT, UNDEFINED }
