// Stand-in for CameraX's ImageProxy (CameraX is not served): an image the analyzer reads.
package androidx.camera.core

import java.nio.ByteBuffer

interface ImageProxy : AutoCloseable {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getFormat(): Int

    /** The image's planes, in the format's order. */
    fun h(): Array<PlaneProxy>

    /** One plane of an image: a() is its bytes. */
    fun interface PlaneProxy {
        fun a(): ByteBuffer
    }
}
