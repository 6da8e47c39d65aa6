// Stand-in for compose.ui's layout-coordinates helpers under the obfuscated name u3.x_2: h finds
// the root coordinates of a coordinator (the last of its parents); k is Modifier.layout (nothing is
// measured here, so the chain passes on).
package u3

import w3.s_2

object x_2 {
    @JvmStatic
    fun h(coordinates: s_2): s_2 {
        var root = coordinates
        while (true) root = root.parent ?: return root
    }

    /** Modifier.layout: nothing is measured here, so the chain passes on unchanged. */
    @JvmStatic
    fun k(modifier: Any?, measure: Any?): androidx.compose.ui.Modifier = modifier as androidx.compose.ui.Modifier

    /** A modifier reporting the node's placement to [onPlaced]: nothing is placed here, so it never runs. */
    @JvmStatic
    fun m(modifier: Any?, onPlaced: ea.c_2): androidx.compose.ui.Modifier = modifier as androidx.compose.ui.Modifier
}
