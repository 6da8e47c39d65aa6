// Stand-in for Compose UI's AccessibilityManager under the obfuscated name x3.f.
package x3

interface f
