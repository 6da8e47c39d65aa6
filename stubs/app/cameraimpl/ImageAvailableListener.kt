// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener under an invented name.
package app.cameraimpl

fun interface ImageAvailableListener {
    fun onImageAvailable(reader: ImageReaderSource)
}
