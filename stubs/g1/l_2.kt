// Stand-in for Compose foundation's PressInteraction.Release under its obfuscated name g1.l_2:
// ends the press [a] with a release.
package g1

class l_2(@JvmField val a: k_2) : h_2
