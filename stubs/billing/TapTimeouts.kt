// Stand-in for Compose foundation's tap indication delay (invented name): Android's tap timeout.
package billing

import android.view.ViewConfiguration

object TapTimeouts {
    val pressDelay: Long = ViewConfiguration.getTapTimeout().toLong()
}
