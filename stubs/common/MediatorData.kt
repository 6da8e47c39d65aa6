// Stand-ins under invented names in common: MediatorData (AndroidX's MediatorLiveData: its sources
// in a linked map keyed by source, and how many observers are active) and Lists (Guava's
// Lists.newArrayList).
package common

import maps.MapEntry

class SourceMap {
    @JvmField var size = 0
    @JvmField var head: MapEntry? = null
    @JvmField var tail: MapEntry? = null

    fun getEntry(key: Any?): MapEntry? {
        var entry = head
        while (entry != null && entry.key != key) entry = entry.next
        return entry
    }
}

abstract class MediatorData<T> : androidx.lifecycle.MutableLiveData<T>() {
    @JvmField val sources = SourceMap()
    @JvmField var activeCount = 0
}

object Lists {
    @JvmStatic fun <T> newArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items)
}
