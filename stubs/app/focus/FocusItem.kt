// Stand-in for compose.ui's FocusTargetNode under an invented name.
package app.focus

open class FocusItem
