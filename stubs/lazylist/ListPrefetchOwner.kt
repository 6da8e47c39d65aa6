// Stand-in for foundation's LazyListState as a prefetch owner under an invented name: its layout
// info, prefetch state and whether prefetches are urgent.
package lazylist

import androidx.compose.runtime.MutableState
import prefetch.PrefetchState

class ListPrefetchOwner(val layoutInfoState: MutableState<Any?>, val prefetchState: PrefetchState) {
    var urgentPrefetch = false
}
