// Stand-in for Compose UI's ImageVector under the obfuscated name j3.f.
package j3

typealias f = androidx.compose.ui.graphics.vector.ImageVector
