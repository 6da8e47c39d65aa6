// Stand-in for foundation's lazy-layout item provider under an invented name: its state (source the
// holder of the item scope).
package lazylayout

class Provider(val state: State) {
    class State(val source: Any?)
}
