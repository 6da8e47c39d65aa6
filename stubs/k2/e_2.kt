// Stand-in for compose.runtime's MutableVector under its obfuscated name k2.e_2: A holds the items,
// B is how many; b adds at the end, growing A when full.
package k2

class e_2<T>(@JvmField var A: Array<T?>) {
    @JvmField
    var B = 0

    fun b(item: T) {
        if (B == A.size) A = A.copyOf(maxOf(16, A.size * 2))
        A[B++] = item
    }
}
