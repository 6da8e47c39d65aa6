package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A list with one chosen item; SelectAction chooses it. */
class ListViewModel : ViewModel() {
    /**
     * Index 0 is chosen before any SelectAction runs, and nothing bounds it to the list size.
     */
    val selectedIndex = MutableStateFlow(0)
}
