// Stand-in for CameraX's AndroidImageProxy (CameraX is not served): wraps an android.media.Image.
package camera

import android.media.Image
import androidx.camera.core.ImageProxy

class MediaImageProxy(val image: Image) : ImageProxy {
    override fun getWidth(): Int = image.width
    override fun getHeight(): Int = image.height
    override fun getFormat(): Int = image.format
    override fun h(): Array<ImageProxy.PlaneProxy> =
        image.planes.map { plane -> ImageProxy.PlaneProxy { plane.buffer } }.toTypedArray()
    override fun close() = image.close()
}
