// Stand-in for Compose foundation's HoverInteraction.Exit under its obfuscated name g1.g_2: ends
// the hover [a].
package g1

class g_2(@JvmField val a: f) : h_2
