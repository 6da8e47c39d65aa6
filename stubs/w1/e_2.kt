// Stand-in for a foundation completion callback under the obfuscated name w1.e_2.
package w1

fun interface e_2 {
    suspend fun a(node: v1.k_2)
}
