// Stand-in for foundation's text-toolbar host under an invented name: shows the toolbar for a node
// until it is dismissed.
package toolbarhost

fun interface ToolbarHost {
    suspend fun showToolbar(node: toolbar.ToolbarNode)
}
