// Stand-in for Dagger's MapBuilder under an invented name; put takes the value first.
package maps

class MapBuilder<K, V>(size: Int) {
    @JvmField
    val contents: MutableMap<K, V> = LinkedHashMap(size)

    fun put(value: V, key: K): MapBuilder<K, V> {
        contents[key] = value
        return this
    }
}
