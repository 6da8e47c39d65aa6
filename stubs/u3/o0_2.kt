// Stand-in for Compose UI's Measurable under the obfuscated name u3.o0_2: A measures under packed
// constraints (t4.a_2).
package u3

fun interface o0_2 {
    fun A(constraints: Long): d1_2
}
