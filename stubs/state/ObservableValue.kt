// Stand-in for a library observable value under an invented name: its current value.
package state

interface ObservableValue<T> {
    fun getValue(): Any?
}
