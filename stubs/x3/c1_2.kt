// Compose UI's ClipboardManager under its obfuscated name x3.c1_2.
package x3

typealias c1_2 = androidx.compose.ui.platform.ClipboardManager
