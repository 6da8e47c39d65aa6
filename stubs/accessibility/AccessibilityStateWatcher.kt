// Stand-in for Compose UI's accessibility state listener under the invented name
// accessibility.AccessibilityStateWatcher: listens for accessibility, touch exploration and (API
// 33) service changes, keeping whether accessibility is on.
package accessibility

import android.view.accessibility.AccessibilityManager

class AccessibilityStateWatcher : AccessibilityManager.AccessibilityStateChangeListener {
    var enabled: Boolean = false
        private set

    var touchListener: AccessibilityManager.TouchExplorationStateChangeListener? = null
    var servicesListener: ServicesListener? = null

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        this.enabled = enabled
    }
}

/** What the watcher does when the enabled services change. */
fun interface ServicesListener {
    fun onServicesChanged(manager: AccessibilityManager)
}
