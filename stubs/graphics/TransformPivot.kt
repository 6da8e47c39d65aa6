// Stand-in for Compose's TransformOrigin under the invented name graphics.TransformPivot: two
// fractions packed as graphics.Offsets packs them.
package graphics

class TransformPivot(@JvmField val packed: Long)
