// Stand-in for Compose runtime's slot reader as a trace walks it, under an invented name: the
// current group, moving ahead, and where an anchor points.
package runtime

class Measure {
    var currentGroup = 0
        private set

    fun advanceBy(amount: Int) {
        currentGroup += amount
    }

    fun anchorIndex(anchor: Ref2): Int = anchor.location
}
