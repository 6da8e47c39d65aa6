// Stand-in for compose.ui's ClipboardManager under the invented name platform.PlatformHandle.
package platform

typealias PlatformHandle = androidx.compose.ui.platform.ClipboardManager
