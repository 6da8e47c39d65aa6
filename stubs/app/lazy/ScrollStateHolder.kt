// Stand-in for foundation's LazyListState under an invented name: the first visible item, the
// pinned items and the layout info the list publishes (nothing is measured here, so the density
// is the layout's default).
package app.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ScrollStateHolder {
    /** Keys of the items kept composed while pinned. */
    val pinnedItems = ArrayList<Any?>()

    val layoutInfoState: MutableState<ScrollLayoutInfo> = mutableStateOf(ScrollLayoutInfo(1f))

    val firstVisibleIndex: MutableState<Int> = mutableStateOf(0)
}

class ScrollLayoutInfo(val density: Float)
