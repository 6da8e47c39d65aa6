// Stand-in for a lazily computed value under the obfuscated name la.q_2: c computes it.
package la

fun interface q_2 {
    fun c(): Any?
}
