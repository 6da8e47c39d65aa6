// Stand-in for foundation's BringIntoViewResponder node under the obfuscated name m1.h_2: e0 is the
// content-in-view node it hands requests to.
package m1

class h_2(@JvmField val e0: ContentNode) {
    /**
     * foundation's ContentInViewNode as the responder uses it: i0 its queue (a the requests), l0
     * whether it is animating, N0 whether bounds are in view, O0 starts the animation.
     */
    abstract class ContentNode {
        @JvmField
        val i0 = Queue()

        @JvmField
        var l0 = false

        abstract fun N0(bounds: c3.c_2): Boolean

        open fun O0(delayMillis: Long) {
            l0 = true
        }
    }

    class Queue {
        @JvmField
        val a = Requests()
    }
}
