// Stand-in for compose.ui.geometry.Offset under the obfuscated name c3.b_2: a packs x (high 32 bits)
// and y (low 32 bits) float bits.
package c3

class b_2(@JvmField val a: Long)
