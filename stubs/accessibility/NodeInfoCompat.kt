// Stand-in for androidx.core's AccessibilityNodeInfoCompat under an invented name.
package accessibility

class NodeInfoCompat(val info: android.view.accessibility.AccessibilityNodeInfo)
