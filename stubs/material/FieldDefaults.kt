// Stand-in for Material3's OutlinedTextFieldDefaults sizes (dp) under the invented name
// material.FieldDefaults.
package material

object FieldDefaults {
    @JvmField val defaultSpacing: Float = 8f

    @JvmStatic fun topInset(composer: Any?): Float = 8f
}
