// Stand-in for Compose foundation's SelectionAdjustment choice under the invented name
// app.ui.SelectionModes (the adjustment a drag start uses).
package app.ui

object SelectionModes {
    const val DEFAULT_MODE = 0
}
