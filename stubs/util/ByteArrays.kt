// Stand-in for Tink's Bytes copy under the invented name util.ByteArrays.
package util

object ByteArrays {
    @JvmStatic fun copy(bytes: ByteArray): ByteArray = bytes.copyOf()
}
