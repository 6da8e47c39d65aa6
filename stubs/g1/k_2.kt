// Stand-in for Compose foundation's PressInteraction.Press under its obfuscated name g1.k_2.
package g1

class k_2 : h_2
