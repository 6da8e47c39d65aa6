// Stand-in for compose.ui's FocusOwner under an invented name: the root focus target.
package app.focus

class FocusTree(val root: FocusItem)
