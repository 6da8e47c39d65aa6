// Stand-in for a Compose state holder (invented name): the latest value it was given.
package app.state

class StateHolder {
    @Volatile
    var value: Any? = null
}
