// Stand-in for Compose foundation's FocusInteraction.Unfocus under its obfuscated name g1.e_2: ends
// the focus [a].
package g1

class e_2(@JvmField val a: d_2) : h_2
