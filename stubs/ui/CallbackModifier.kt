// Stand-in for a compose.ui layout modifier built from a callback (an offset) under the invented name
// ui.CallbackModifier: nothing is laid out, so it carries nothing for the node tree.
package ui

class CallbackModifier(@JvmField val callback: Any?) : androidx.compose.ui.Modifier
