// Stand-in for foundation.layout's Box measure policy under the obfuscated name i1.l_2: nothing is
// measured, so the policy is a plain marker.
package i1

object l_2 {
    @JvmStatic fun d(alignment: Any?, propagateMinConstraints: Boolean): Any = "box"
}
