// Stand-in for compose.ui's AndroidViewHolder (the hosting side) under an invented name: the view
// it hosts and whether that view is drawing into Compose's canvas.
package app.interop

interface HostedView {
    val view: android.view.View
    var drawing: Boolean
}
