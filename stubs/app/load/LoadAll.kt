// Stand-in for a paged loader's loadAll under the invented name app.load.loadAll: loads page after
// page until none is left.
package app.load

import app.widget.LoadableView

@Suppress("UNUSED_PARAMETER")
suspend fun LoadableView.loadAll(key: Any?) {
    while (loadNext()) Unit
}
