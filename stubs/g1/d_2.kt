// Stand-in for Compose foundation's FocusInteraction.Focus under its obfuscated name g1.d_2.
package g1

class d_2 : h_2
