// Stand-in for Compose animation's AnimationSpec under the obfuscated name b1.l_2: a gives its
// vectorized form for a converter.
package b1

interface l_2 {
    fun a(converter: f2_2): g2_2
}
