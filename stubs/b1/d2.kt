// Stand-in for Compose animation's SeekableTransitionState globals under the obfuscated name b1.d2:
// a is what runs when an observed read changes, b the observer (made on first use).
package b1

object d2 {
    @JvmField
    val a: (Any?) -> Any? = { Unit }

    @JvmField
    val b: Lazy<u2.q_2> = lazy { u2.q_2() }
}
