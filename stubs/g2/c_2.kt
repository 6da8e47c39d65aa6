// Stand-in for Material3 layout insets (dp) under the obfuscated name g2.c_2: a the horizontal, b
// the vertical inset that ComposeContentDispatcher cases 2 and 3 let a child overflow by.
package g2

object c_2 {
    @JvmField val a: Float = 8f
    @JvmField val b: Float = 8f
}
