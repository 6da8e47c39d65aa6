// Stand-in for CameraX's DynamicRange (CameraX is not served): an encoding and a bit depth.
package androidx.camera.core

/**
 * An unspecified HDR encoding counts as fully specified here, unlike CameraX, which treats it as
 * open.
 */
data class DynamicRange(val encoding: Int, val bitDepth: Int) {
    /** Neither the encoding nor the bit depth is left open (0 is "unspecified"). */
    val isFullySpecified: Boolean get() = encoding != ENCODING_UNSPECIFIED && bitDepth != 0

    companion object {
        const val ENCODING_UNSPECIFIED = 0
    }
}
