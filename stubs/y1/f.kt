// Stand-in for Compose foundation's text field semantics node under the obfuscated name y1.f: m0
// maps offsets from the original text to the shown one, k0 says whether the field is editable, h0
// is its value, n0 its selection manager and i0 holds its onValueChange (v).
package y1

fun interface OffsetMap {
    fun h(offset: Int): Int
}

class ValueCallback(@JvmField val v: (Any?) -> Any?)

class f(
    @JvmField val m0: OffsetMap,
    @JvmField val k0: Boolean,
    @JvmField val h0: m4.w_2,
    @JvmField val n0: app.ui.f3_2,
    @JvmField val i0: ValueCallback,
)
