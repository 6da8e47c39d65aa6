// Stand-in for Compose foundation's SelectionManager under the invented name app.ui.SelectionState:
// the packed positions of the start and end handles (unspecified until set).
package app.ui

open class SelectionState {
    var startHandlePosition: Long = UNSPECIFIED
    var endHandlePosition: Long = UNSPECIFIED

    fun handlePosition(isStartHandle: Boolean): Long = if (isStartHandle) startHandlePosition else endHandlePosition

    /** Compiled-form suspend call: handle positions are set directly here, so there is nothing to wait for. */
    fun awaitUpdate(frame: kotlin.coroutines.Continuation<*>): Any? = Unit

    companion object {
        const val UNSPECIFIED = 9205357640488583168L
    }
}
