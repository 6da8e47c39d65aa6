// Stand-in for Compose's Offset (x bits high, y bits low) under the invented name geometry.PackedOffset.
package geometry

data class PackedOffset(@JvmField val packedValue: Long)
