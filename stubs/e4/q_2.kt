// Stand-in for compose.ui's SemanticsNodeWithAdjustedBounds under its obfuscated name e4.q_2: a
// semantics node and the part of it left uncovered on screen.
package e4

import t4.k_2
import ui.semantics.p_2

class q_2(@JvmField val a: p_2, @JvmField val b: k_2)
