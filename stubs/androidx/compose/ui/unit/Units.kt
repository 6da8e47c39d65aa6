// Stand-in for androidx.compose.ui.unit: sizes are kept as numbers and never measured.
package androidx.compose.ui.unit

data class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Double.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)

/**
 * Has no sp/em unit type, unlike Compose's.
 */
data class TextUnit(val value: Float)

val Int.sp: TextUnit get() = TextUnit(toFloat())
val Double.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)

data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE)

/** The constraints grown (or shrunk) by the given pixels, never below zero. */
fun Constraints.offset(horizontal: Int = 0, vertical: Int = 0): Constraints {
    fun grow(v: Int, by: Int) = if (v == Int.MAX_VALUE) v else (v + by).coerceAtLeast(0)
    return Constraints(grow(minWidth, horizontal), grow(maxWidth, horizontal), grow(minHeight, vertical), grow(maxHeight, vertical))
}
