// Stand-in for CameraX's ImageCapture under an invented name.
package app.core

open class CaptureUseCase : CameraUseCase()
