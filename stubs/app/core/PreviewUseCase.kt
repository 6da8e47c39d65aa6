// Stand-in for CameraX's Preview under an invented name.
package app.core

open class PreviewUseCase : CameraUseCase()
