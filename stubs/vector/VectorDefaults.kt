// Stand-in for Compose's vector defaults (DefaultFillType, non-zero) under the invented name
// vector.VectorDefaults.
package vector

object VectorDefaults {
    @JvmField val fillType: Int = 0
}
