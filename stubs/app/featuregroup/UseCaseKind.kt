// Stand-in for CameraX's use-case types under an invented name.
package app.featuregroup

enum class UseCaseKind { PREVIEW, VIDEO_CAPTURE, IMAGE_CAPTURE }
