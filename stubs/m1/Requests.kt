// Stand-in for foundation's bring-into-view request queue (a MutableVector) under an invented name:
// s holds the requests, B how many; a inserts at an index.
package m1

class Requests {
    @JvmField
    var s: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var B = 0

    fun a(index: Int, item: Any?) {
        if (B == s.size) s = s.copyOf(B * 2)
        System.arraycopy(s, index, s, index + 1, B - index)
        s[index] = item
        B++
    }

    fun remove(item: Any?): Boolean {
        val index = s.indexOf(item)
        if (index < 0 || index >= B) return false
        System.arraycopy(s, index + 1, s, index, B - index - 1)
        s[--B] = null
        return true
    }
}
