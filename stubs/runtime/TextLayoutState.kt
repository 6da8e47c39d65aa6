// Stand-in for Compose's MutableState under the invented name runtime.TextLayoutState: a state
// whose writes make the composition run again.
package runtime

class TextLayoutState(initial: Any?) : androidx.compose.runtime.SnapshotState<Any?>(initial), StateSource
