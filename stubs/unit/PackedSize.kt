// Stand-in for Compose's IntSize (width bits high, height low) under the invented name unit.PackedSize.
package unit

data class PackedSize(@JvmField val packedValue: Long)
