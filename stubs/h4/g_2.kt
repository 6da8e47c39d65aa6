// Stand-in for Compose UI's AnnotatedString under the obfuscated name h4.g_2: A is its text.
package h4

data class g_2(@JvmField val A: String)
