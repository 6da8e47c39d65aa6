// Stand-in for Compose runtime's composer state around a movable-content insert under an invented
// name: the slot writer (its pending changes and whether it is active), the input, and the offsets
// and overrides in force.
package runtime

class Session(val writer: Writer) {
    var input: Input? = null
    var offsets: Any? = null
    var overrides: Any? = null

    class Writer {
        var changes: changes.Key? = null
        var active = true
    }
}
