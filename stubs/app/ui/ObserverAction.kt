// Stand-in for a snapshot observer's change executor under the invented name app.ui.ObserverAction:
// runs the change callback it is handed.
package app.ui

class ObserverAction(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(callback: Any?): Any? = (callback as () -> Any?)()
}
