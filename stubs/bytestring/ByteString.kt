// Stand-in for Okio's ByteString under the invented package bytestring (Okio's constructor is not
// public): immutable bytes, with utf8 the text they were made from when known; and Okio's
// checkOffsetAndCount.
package bytestring

class ByteString(private val data: ByteArray) {
    var utf8: String? = null

    override fun equals(other: Any?) = other is ByteString && other.data.contentEquals(data)

    override fun hashCode() = data.contentHashCode()
}

/** Throws unless [offset] and [byteCount] lie within [size]. */
fun checkOffsetAndCount(size: Int, offset: Int, byteCount: Int) {
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}
