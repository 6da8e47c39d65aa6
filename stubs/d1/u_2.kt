// Stand-in for Compose foundation's BorderModifierNode under the obfuscated name d1.u_2: h0 is the
// border width (dp), i0 the brush, j0 the shape and g0 the cache of what the last draw built.
package d1

class u_2(@JvmField var h0: Float, @JvmField var i0: Any?, @JvmField var j0: d3.ShapeOutline) {
    @JvmField
    var g0: q_2? = null
}
