// Stand-in for a Compose recompose scope's read recorder under the invented name runtime.ScopeOwner.
package runtime

open class ScopeOwner {
    val recorded = ArrayList<Any?>()

    fun recordObject(value: Any?) {
        recorded.add(value)
    }
}
