// Stand-in for a Material3 navigation item's badge offset under the invented name
// app.ui.content.BadgeOffset.
package app.ui.content

class BadgeOffset(@JvmField val offsetX: Int)
