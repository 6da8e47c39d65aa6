// Stand-in for Compose foundation's selection handle position lookup (an invented name in the
// merged code): nothing is laid out here, so a handle has no position (the packed unspecified
// offset).
package app.ui

@Suppress("UNUSED_PARAMETER")
fun handlePosition(controller: SelectionController, size: Long, anchor: AnchorInfo): Long = SelectionState.UNSPECIFIED
