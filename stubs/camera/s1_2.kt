// Stand-in for CameraX's ZslControlImpl under the obfuscated name camera.s1_2 (CameraX is not
// served): c is its ring buffer of recent images.
package camera

class s1_2(@JvmField val c: ImageRing)

/** A ring of the last [capacity] images: l adds one, closing the oldest when full. */
class ImageRing(private val capacity: Int) {
    private val images = ArrayDeque<androidx.camera.core.ImageProxy>()

    @Synchronized
    fun l(image: androidx.camera.core.ImageProxy) {
        if (images.size == capacity) images.removeFirst().close()
        images.addLast(image)
    }
}
