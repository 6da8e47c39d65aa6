// Stand-in for Compose foundation's text-field selection state under the invented name
// app.ui.TextSelectionState.
package app.ui

class TextSelectionState(val controller: SelectionController)
