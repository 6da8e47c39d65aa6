// Stand-in for androidx.collection's MutableIntObjectMap under its obfuscated name y0.w_2: h puts a
// value under an int key.
package y0

class w_2<V>(initialCapacity: Int) {
    private val map = HashMap<Int, V>(initialCapacity)

    fun h(key: Int, value: V) {
        map[key] = value
    }

    operator fun get(key: Int): V? = map[key]

    val size: Int get() = map.size
}
