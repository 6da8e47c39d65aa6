// Stand-in for CameraX's UseCase under an invented name.
package app.core

open class CameraUseCase
