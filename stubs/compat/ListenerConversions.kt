// Stand-in for Compose UI's listener adapter under the invented name compat.ListenerConversions:
// the platform listener that hands service changes on to the watcher's listener (one adapter per
// listener, so removing finds the one added).
package compat

import accessibility.ServicesListener
import android.view.accessibility.AccessibilityManager
import java.util.WeakHashMap

object ListenerConversions {
    private val adapters = WeakHashMap<ServicesListener, AccessibilityManager.AccessibilityServicesStateChangeListener>()

    @JvmStatic
    fun toPlatformListener(listener: ServicesListener): AccessibilityManager.AccessibilityServicesStateChangeListener =
        synchronized(adapters) { adapters.getOrPut(listener) { AccessibilityManager.AccessibilityServicesStateChangeListener { listener.onServicesChanged(it) } } }
}
