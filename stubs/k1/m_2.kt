// Stand-in for Compose's LazyListState.animateScrollToItem block under the obfuscated name k1.m_2:
// scrolls the list state to the item (scrolls jump here).
package k1

import kotlinx.coroutines.CoroutineScope

class m_2(val state: p_2, val index: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This jumps at once, while Compose animates the scroll.
        state.firstVisibleItemIndex = index
    }
}
