// Stand-in for foundation's PressGestureScope under the obfuscated name f1.p1_2.
package f1

interface p1_2 {
    /** Releases the press. */
    fun e()
}
