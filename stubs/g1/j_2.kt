// Stand-in for Compose foundation's PressInteraction.Cancel under its obfuscated name g1.j_2: ends
// the press [a] without a click.
package g1

class j_2(@JvmField val a: k_2) : h_2
