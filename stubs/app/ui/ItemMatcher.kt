// Stand-in for a compiled predicate under the name app.ui.ItemMatcher: kind 9 matches the item
// it was made with.
package app.ui

class ItemMatcher(val kind: Int, val target: Any?) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item == target
}
