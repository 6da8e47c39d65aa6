// Stand-in for Compose foundation's SelectionHandleInfo and its semantics key under the invented
// names app.ui.HandleInfo, HandleAnchor and HandleInfoKeys.
package app.ui

enum class HandleAnchor { Left, Right }

data class HandleInfo(val handle: selection.HandleKind, val position: Long, val anchor: HandleAnchor, val visible: Boolean)

object HandleInfoKeys {
    @JvmField
    val HANDLE_INFO = semantics.SemanticsKey<HandleInfo>("SelectionHandleInfo")
}
