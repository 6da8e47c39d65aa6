// Stand-in for androidx.core's AccessibilityNodeProviderCompat wrapper under an invented name: the
// provider whose calls it hands on.
package accessibility

class NodeProviderWrapper(val provider: Any?)
