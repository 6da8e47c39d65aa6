// Stand-in for a foundation node with a pending action under the obfuscated name v1.k_2: h0 the
// action, i0 what runs after it.
package v1

class k_2 {
    @JvmField
    var h0: Any? = null

    @JvmField
    var i0: (() -> Unit)? = null
}
