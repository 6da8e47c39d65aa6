// Stand-in for a font request's target (appcompat's TextView font callback) under the invented name
// fonts.TypefaceTarget.
package fonts

fun interface TypefaceTarget {
    fun applyTypeface(typeface: android.graphics.Typeface)
}
