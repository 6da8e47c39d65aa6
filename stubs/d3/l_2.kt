// Stand-in for Compose UI's BlendModeColorFilter under the obfuscated name d3.l_2: a colour and the
// blend mode (5 = SrcIn) it tints with.
package d3

class l_2(@JvmField val a: Long, @JvmField val b: Int)
