// Stand-in for Compose UI's PointerInputChange under its obfuscated name q3.v_2: a is the pointer
// id, c its position (an Offset packed in a Long), d whether it is pressed.
package q3

class v_2(@JvmField val a: u_2, @JvmField val c: Long, @JvmField val d: Boolean) {
    /** Whether the change was consumed by a handler. */
    var consumed: Boolean = false
        private set

    /** Consumes the change, so later handlers leave it alone. */
    fun a() {
        consumed = true
    }
}
