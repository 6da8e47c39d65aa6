// Stand-in for Compose UI's API 29 accessibility helper under the obfuscated name x3.u0_2: the
// timeout the platform recommends for content shown [millis] long.
package x3

import android.view.accessibility.AccessibilityManager

object u0_2 {
    @JvmStatic
    fun a(manager: AccessibilityManager, millis: Int, flags: Int): Int = manager.getRecommendedTimeoutMillis(millis, flags)
}
