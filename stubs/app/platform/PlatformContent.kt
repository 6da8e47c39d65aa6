// compose.ui's view-hosted content (ComposeView's content) under a second invented name: one thing
// with ContentSlot.
package app.platform

typealias PlatformContent = ContentSlot
