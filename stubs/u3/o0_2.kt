// Stand-in for Compose UI's Measurable under the obfuscated name u3.o0_2: A measures under packed
// constraints (t4.a_2).
package u3

fun interface o0_2 {
    fun A(constraints: Long): d1_2

    /** The height at [width]: measured at that width with any height. */
    fun b(width: Int): Int = A(t4.b_2.h(width, width, 0, Int.MAX_VALUE)).A

    /** The width at [height]: measured at that height with any width. */
    fun v(height: Int): Int = A(t4.b_2.h(0, Int.MAX_VALUE, height, height)).s
}
