// Stand-in for a Compose foundation event consumer under the obfuscated name y0.j0_2: a takes one event.
package y0

fun interface j0_2 {
    fun a(event: Any?)
}
