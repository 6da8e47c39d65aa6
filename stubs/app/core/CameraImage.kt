// Stand-in for CameraX's ImageProxy as the reader wrappers see it, under an invented name: its size
// and the timestamp of its image info.
package app.core

open class CameraImage(val width: Int, val height: Int, val imageInfo: Info) {
    class Info(val timestamp: Long)
}
