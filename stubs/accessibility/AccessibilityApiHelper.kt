// Stand-in for Compose UI's API 33 accessibility helper under the invented name
// accessibility.AccessibilityApiHelper.
package accessibility

import android.view.accessibility.AccessibilityManager

object AccessibilityApiHelper {
    @JvmStatic
    fun removeServicesListener(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.removeAccessibilityServicesStateChangeListener(listener)
}
