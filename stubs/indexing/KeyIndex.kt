// Stand-in for a keyed lookup under the invented name indexing.KeyIndex: the value stored for a key.
package indexing

class KeyIndex(private val values: Map<Long, Comparable<*>?>) {
    fun valueAt(key: Long): Comparable<*>? = values[key]
}
