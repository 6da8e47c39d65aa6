// Stand-in for Compose's IntSize (boxed) under the invented name unit.IntSizeBox: width in the high
// 32 bits, height in the low 32.
package unit

data class IntSizeBox(@JvmField val packedValue: Long)
