// Stand-in for a paged loader under the invented name app.widget.LoadableView, with loadAll (under
// app.load) loading every page.
package app.widget

fun interface LoadableView {
    /** Loads the next page; false once there is none. */
    suspend fun loadNext(): Boolean
}
