// Stand-in for the data transport's PriorityMapping under the obfuscated name w7.a_2: b gives the
// priority stored as an int.
package w7

object a_2 {
    @JvmStatic
    fun b(value: Int): j7.d_2 = j7.d_2.values().getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
