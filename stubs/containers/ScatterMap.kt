// Stand-in for androidx.collection's ScatterMap as Compose's multi-value map uses it (invented
// name): each key holds one value or an ObjectList of them; take removes what the key holds.
package containers

class ScatterMap {
    private val values = HashMap<Any?, Any?>()

    fun take(key: Any?): Any? = values.remove(key)
}
