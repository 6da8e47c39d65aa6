// Stand-in for Compose's Offset (x bits high, y bits low) under the invented name geometry.PackedPoint.
package geometry

class PackedPoint(@JvmField val packed: Long)
