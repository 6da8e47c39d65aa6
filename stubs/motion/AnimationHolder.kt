// Stand-in for Compose animation's animation holder under the invented name motion.AnimationHolder.
package motion

interface AnimationHolder {
    val animation: Any?
}
