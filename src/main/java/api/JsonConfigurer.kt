package api

import lb.b
import lb.c
import lb.g_2

class JsonConfigurer(
    private val kind: Int,
) : (Any?) -> Unit {
    // Only kind 0 changes its argument; the other kinds do nothing
    override operator fun invoke(e: Any?) {
        when (kind) {
            // Sets both flags on the g_2 argument.
            0 -> (e as g_2).apply {
                b = true
                c = true
            }
            1 -> {}
            else -> {}
        }
    }
}
