// Stand-in for Compose foundation's HoverInteraction.Enter under its obfuscated name g1.f.
package g1

class f : h_2
