// Stand-in for androidx.collection's MutableScatterMap as SemanticsConfiguration keeps its
// properties, under an invented name: b holds the keys by slot and a the metadata words, eight
// slots a word, one byte a slot (below 128 taken, 0x80 empty, 0xFF the end marker after the last
// slot); the capacity is 2^n - 1 slots. g reads a value, c says whether a key is set.
package ui.semantics

class PropertyMap {
    private val values = LinkedHashMap<Any?, Any?>()

    @JvmField
    var b: Array<Any?> = arrayOfNulls(7)

    @JvmField
    var a: LongArray = metadata(7, 0)

    operator fun set(key: Any?, value: Any?) {
        values[key] = value
        var capacity = b.size
        while (capacity < values.size) capacity = capacity * 2 + 1
        // Keys sit in insertion order, not by hash as in MutableScatterMap.
        b = values.keys.toTypedArray().copyOf(capacity)
        a = metadata(capacity, values.size)
    }

    fun g(key: Any?): Any? = values[key]

    fun c(key: Any?): Boolean = values.containsKey(key)

    private fun metadata(capacity: Int, taken: Int) = LongArray((capacity + 15) / 8) { word ->
        var bits = 0L
        for (slot in 7 downTo 0) {
            val index = word * 8 + slot
            val byte = if (index < taken) 0L else if (index == capacity) 0xFFL else 0x80L
            bits = (bits shl 8) or byte
        }
        bits
    }
}
