// Stand-in for Play Billing's internal logger under its obfuscated name: g logs a warning.
package com.google.android.gms.internal.play_billing

import android.util.Log

object p1_2 {
    @JvmStatic
    fun g(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
