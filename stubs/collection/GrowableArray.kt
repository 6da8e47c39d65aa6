// Stand-in for compose.runtime's MutableVector under an invented name: content holds the items,
// size how many; add grows content when full, removeLast takes the last one.
package collection

class GrowableArray<T>(@JvmField var content: Array<T?>) {
    @JvmField
    var size = 0

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = item
    }

    fun removeLast(): T? {
        if (size == 0) return null
        val item = content[--size]
        content[size] = null
        return item
    }
}
