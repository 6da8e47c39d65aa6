// Stand-in for Compose foundation's SelectionManager under the obfuscated name app.ui.g2_2: the one
// class behind it is app.ui.SelectionState.
package app.ui

typealias g2_2 = SelectionState
