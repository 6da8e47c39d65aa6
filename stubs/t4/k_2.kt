// Stand-in for compose.ui.unit.IntRect under its obfuscated name t4.k_2: left a, top b, right c,
// bottom d.
package t4

data class k_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
