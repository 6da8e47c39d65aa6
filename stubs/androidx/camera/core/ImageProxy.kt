// Stand-in for CameraX's ImageProxy (CameraX is not served): an image the analyzer reads.
package androidx.camera.core

interface ImageProxy : AutoCloseable {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getFormat(): Int
}
