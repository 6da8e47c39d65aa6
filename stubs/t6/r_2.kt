// Stand-in for a deferred value under the obfuscated name t6.r_2: a waits for it.
package t6

fun interface r_2 {
    suspend fun a(): Any?
}
