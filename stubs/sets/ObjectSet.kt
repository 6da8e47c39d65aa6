// Stand-in for androidx.collection's ScatterSet layout under the invented name sets.ObjectSet: the
// elements and the metadata bytes (one per slot, below 0x80 when the slot is full).
package sets

class ObjectSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)
