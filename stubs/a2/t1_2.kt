// Stand-in for a snapshotFlow block under the obfuscated name a2.t1_2 (kind 1): reads the state.
package a2

class t1_2(@JvmField val state: i2.y2_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
