// Stand-in for Compose's LazyListState under the obfuscated name k1.p_2: g is its layout info,
// whose n is the number of items.
package k1

class p_2(private val info: LayoutInfo) {
    fun g(): LayoutInfo = info

    class LayoutInfo(@JvmField val n: Int)
}
