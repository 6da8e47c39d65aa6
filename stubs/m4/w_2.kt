// Stand-in for Compose UI's TextFieldValue under the obfuscated name m4.w_2: a is the text, b the
// selection (start high, end low), c the composition range or null.
package m4

data class w_2(@JvmField val a: h4.g_2, @JvmField val b: Long, @JvmField val c: Long?)
