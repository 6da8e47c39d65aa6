// Stand-in for foundation.layout's weight modifier element under the obfuscated name i1.n0_2: nothing
// is measured, so it carries nothing for the node tree.
package i1

class n0_2(@JvmField val weight: Float, @JvmField val fill: Boolean) : androidx.compose.ui.Modifier
