// Stand-in for a selection holder under the invented name app.selection.SelectionModel.
package app.selection

import kotlinx.coroutines.flow.MutableStateFlow

class SelectionModel {
    val selected = MutableStateFlow(0)

    suspend fun select(index: Int) {
        selected.value = index
    }
}
