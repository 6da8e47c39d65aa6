// Stand-in for a collecting builder under the obfuscated name g0.e_2: j adds an item.
package g0

class e_2 {
    val items = ArrayList<Any?>()

    fun j(item: Any?) {
        items.add(item)
    }
}
