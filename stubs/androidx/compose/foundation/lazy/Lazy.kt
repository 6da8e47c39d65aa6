// Stand-in for androidx.compose.foundation.lazy: a lazy list composes all of its items, each a
// node of the tree (nothing scrolls out of view here).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.emitNode

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, itemContent: @Composable LazyItemScope.(Int) -> Unit)
}

/**
 * key is ignored here, as in item and items, where the library uses it to keep each item's
 * identity.
 */
fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, itemContent: @Composable LazyItemScope.(T) -> Unit) =
    items(items.size) { itemContent(items[it]) }

private object ItemScope : LazyItemScope

private class ListContent : LazyListScope {
    val items = ArrayList<() -> Unit>()
    override fun item(key: Any?, content: @Composable LazyItemScope.() -> Unit) {
        items.add { ItemScope.content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) items.add { ItemScope.itemContent(i) }
    }
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    // contentPadding and verticalArrangement are ignored.
    val list = ListContent().apply(content)
    emitNode("List", modifier) {
        list.items.forEach { emitNode("Item", content = it) }
    }
}
