// Stand-in for CameraX's CameraInfoUnavailableException under an invented name.
package app.camerautil

class CameraStateException(message: String) : Exception(message)
