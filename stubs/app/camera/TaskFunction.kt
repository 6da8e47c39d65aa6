// Stand-in for library zero-argument lambdas under an invented name (one class, several bodies by
// kind): 0 reads a transition state's current state, 9 runs an unsubscribe.
package app.camera

class TaskFunction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as b1.z1_2).state.value
            9 -> (target as () -> Any?).invoke()
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
