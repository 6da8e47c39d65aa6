// Stand-in for Compose UI's AndroidAccessibilityManager under the obfuscated name x3.g_2: a is the
// platform manager.
package x3

class g_2(@JvmField val a: android.view.accessibility.AccessibilityManager) : f
