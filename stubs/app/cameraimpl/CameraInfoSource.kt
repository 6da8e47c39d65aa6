// Stand-in for CameraX's CameraInfoInternal under an invented name: the features the camera has.
package app.cameraimpl

class CameraInfoSource(val supported: Set<Any?>)
