// Stand-in for a Compose foundation text callback under the obfuscated name p1.k0_2: an action run
// with no argument.
package p1

fun interface k0_2 {
    operator fun invoke()
}
