// Stand-in for Play Billing's internal immutable list under its obfuscated name (Play Billing is
// not served): q copies a list; A is the empty one (t0_2.H).
package com.google.android.gms.internal.play_billing

open class e0_2(private val items: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    companion object {
        @JvmStatic
        fun q(list: Collection<*>): e0_2 = e0_2(list.toList())

        @JvmStatic
        val A: e0_2 get() = t0_2.H
    }
}
