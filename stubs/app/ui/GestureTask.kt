// Stand-in for a compiled tap-gesture lambda under the name app.ui.GestureTask: kind 2 hands a tap
// position on to the callbacks' onTap.
package app.ui

class GestureTask(val callbacks: TapCallbacks, val kind: Int) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        callbacks.onTap?.invoke((position as c3.b_2).a)
        return Unit
    }
}
