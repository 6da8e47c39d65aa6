// Stand-in for foundation's DragStopped event under the obfuscated name f1.w_2: a is the velocity
// (x bits high, y bits low).
package f1

class w_2(@JvmField val a: Long) {
    /** Whether the axis is reversed (the velocity applies with its sign flipped). */
    @JvmField
    var b: Boolean = false
}
