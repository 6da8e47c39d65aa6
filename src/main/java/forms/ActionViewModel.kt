package forms

import androidx.lifecycle.ViewModel

/** A form with one action; [action] is what its launch (DispatchFunction kind 20) runs. */
class ActionViewModel(val action: suspend () -> Unit) : ViewModel()
