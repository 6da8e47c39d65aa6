// Stand-in for compose.ui's currentValueOf (a CompositionLocal as a modifier node sees it) under an
// invented name: nodes live outside a composition here, so the local's default.
package node

import androidx.compose.runtime.CompositionLocal

object Lookup {
    @JvmStatic
    fun currentValueOf(node: Any?, local: CompositionLocal<*>): Any? = local.defaultValue()
}
