// Stand-in for a callback that stores what it is given in a state holder (invented name; kind 13).
package app.callbacks

import app.state.StateHolder

class StateCallback(val kind: Int, val holder: StateHolder) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        holder.value = value
    }
}
