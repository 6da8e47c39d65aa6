// Stand-in for Compose's FocusRequester (invented name in the merged code): remembers which
// target asked for focus last.
package focus

object FocusTarget {
    @Volatile
    var focused: Any? = null
        private set

    @JvmStatic
    fun requestFocus(target: Any) {
        focused = target
    }
}
