// Stand-in for Play Billing's internal regular immutable list under its obfuscated name; H is the
// shared empty list.
package com.google.android.gms.internal.play_billing

class t0_2(items: List<Any?>) : e0_2(items) {
    companion object {
        @JvmField
        val H = t0_2(emptyList())
    }
}
