// Stand-in for a callback under the obfuscated name ac.a_2.
package ac

fun interface a_2 {
    operator fun invoke()
}
