// Stand-in for Compose's snapshot int state as the scroll state reads it (e gets, f sets): a state
// whose writes make the composition run again.
package d1

import androidx.compose.runtime.SnapshotState

class IntCell(initial: Int) : SnapshotState<Int>(initial) {
    fun e(): Int = value

    fun f(v: Int) {
        value = v
    }
}
