// Stand-in for compose.ui's subcompose layout state under the obfuscated name u3.m1_2: a() gives
// its owner, which holds its layout node (s), the child count it last saw (d0) and its observed
// entries (L, a scatter set: c the elements by slot, a the metadata words).
package u3

class m1_2(private val owner: Owner) {
    fun a(): Owner = owner

    class Owner(@JvmField val s: w3.f0_2) {
        @JvmField
        var d0 = 0

        @JvmField
        val L = EntrySet()
    }

    /** androidx.collection's ScatterSet as it is read: 7 slots, one metadata word plus the end. */
    class EntrySet {
        @JvmField
        var c: Array<Any?> = arrayOfNulls(7)

        @JvmField
        var a: LongArray = longArrayOf(-9187201950435737472L, -1L)
    }
}
