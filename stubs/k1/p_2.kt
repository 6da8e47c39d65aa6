// Stand-in for Compose's LazyListState under the obfuscated name k1.p_2: g is its layout info,
// whose n is the number of items.
package k1

class p_2(private val info: LayoutInfo) {
    fun g(): LayoutInfo = info

    class LayoutInfo(@JvmField val n: Int)

    /** The first item shown; scrolling jumps there (b runs a scroll block at a priority). */
    var firstVisibleItemIndex: Int = 0

    /**
     * Priority is ignored here, while Compose uses it to decide which running scroll is cancelled.
     */
    suspend fun b(priority: androidx.compose.foundation.MutatePriority, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) =
        kotlinx.coroutines.coroutineScope { block(this) }
}
