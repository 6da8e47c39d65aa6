// Stand-in for Compose UI's constraint helpers under the obfuscated name t4.b_2: f keeps a width
// within the constraints' min and max width.
package t4

/**
 * h does not check that min is at most max, unlike Compose's Constraints, which throws.
 */
object b_2 {
    @JvmStatic
    fun f(width: Int, constraints: Long): Int = width.coerceIn(a_2.j(constraints), a_2.h(constraints))

    /** Constraints of exactly these bounds. */
    @JvmStatic
    fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = a_2.a(0L, minWidth, maxWidth, minHeight, maxHeight, 0)
}
