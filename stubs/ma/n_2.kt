// Stand-in for kotlin.sequences' generateSequence under the obfuscated name ma.n_2.e0: seed, then
// next of each value until next gives null.
package ma

object n_2 {
    @JvmStatic
    fun e0(next: ea.c_2, seed: Any?): Sequence<Any?> = generateSequence(seed) { next.invoke(it) }
}
