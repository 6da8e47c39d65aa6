// Stand-in for a lazy layout's item composable under the invented names lazy.LazyItems and
// lazy.ItemContent. Items are laid out by the lazy list stand-in, so this records no node.
package lazy

object LazyItems {
    @JvmStatic
    fun item(provider: listing.ItemProvider?, item: Any?, index: Int, content: Any?, composer: Any?, changed: Int) {}
}

interface ItemContent {
    fun render(item: Any?, content: lambdas.StoredLambda?, composer: Any?, changed: Int)
}
