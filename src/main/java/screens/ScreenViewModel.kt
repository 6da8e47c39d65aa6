package screens

import androidx.lifecycle.ViewModel

/** A screen's view model; [load] is the work its launch (DispatchFunction kind 18) runs. */
class ScreenViewModel(val load: suspend () -> Unit) : ViewModel()
