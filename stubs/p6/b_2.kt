// Stand-in for navigation's SavedStateViewModel under the obfuscated name p6.b_2: the view model
// holding an entry's SavedStateHandle (a), which the saved-state factory hands its constructor.
package p6

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class b_2(@JvmField val a: SavedStateHandle) : ViewModel()
