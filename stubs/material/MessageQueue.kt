// Stand-in for Material3's snackbar queue under the invented name material.MessageQueue: the
// message shown, the queued items and the recompose scope to invalidate when they change.
package material

class MessageQueue(var current: QueuedMessage?) {
    val items: MutableList<Any?> = ArrayList()
    var scopeRef: ScopeRef? = null

    /** A recompose scope and the owner that invalidates it. */
    class ScopeRef(val owner: Owner?)

    fun interface Owner {
        fun invalidate(scope: ScopeRef, instance: Any?)
    }
}
