// Stand-in for the camera device (CameraX is not served): the analyzer bound to it gets frames
// made from an image that the start or a test hands over as ARGB pixels.
package camera

import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

object CameraFeed {
    /** The analyzer the scan screen binds; each shown image goes to it as one frame. */
    @Volatile
    var analyzer: z.b0_2? = null

    fun show(argb: IntArray, width: Int, height: Int) {
        analyzer?.d(z.i1_2(YuvFrame(argb, width, height)))
    }
}

/** A YUV_420_888 frame: plane 0 is each pixel's luminance, planes 1 and 2 are neutral chroma. */
class YuvFrame(argb: IntArray, private val width: Int, private val height: Int) : ImageProxy {
    private val planes = arrayOf(
        ByteArray(width * height) { i ->
            val p = argb[i]
            ((((p shr 16) and 255) * 299 + ((p shr 8) and 255) * 587 + (p and 255) * 114) / 1000).toByte()
        },
        ByteArray(width / 2 * (height / 2)) { 128.toByte() },
        ByteArray(width / 2 * (height / 2)) { 128.toByte() },
    )
    var closed = false
        private set

    override fun getWidth() = width
    override fun getHeight() = height
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun h() = planes.map { bytes -> ImageProxy.PlaneProxy { ByteBuffer.wrap(bytes) } }.toTypedArray()
    override fun close() {
        closed = true
    }
}
