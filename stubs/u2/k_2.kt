// Stand-in for Compose's snapshot globals under the obfuscated name u2.k_2: c is the lock, h the
// list of apply observers (replaced whole on each change).
package u2

object k_2 {
    @JvmField
    val c = Any()

    @JvmField
    var h: List<Any?> = emptyList()
}
