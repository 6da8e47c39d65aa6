// Stand-in for Compose UI's Offset under the obfuscated name c3.b_2: a is the packed value (x bits
// high, y bits low).
package c3

data class b_2(@JvmField val a: Long)
