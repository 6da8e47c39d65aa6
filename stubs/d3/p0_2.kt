// Stand-in for Compose UI's SolidColor brush under the obfuscated name d3.p0_2: a is the colour.
package d3

class p0_2(@JvmField val a: Long) : androidx.compose.ui.graphics.Brush
