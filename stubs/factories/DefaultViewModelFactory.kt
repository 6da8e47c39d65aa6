// Stand-in for lifecycle's ViewModelProvider.NewInstanceFactory under an invented name: makes a
// view model with its no-argument constructor.
package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object DefaultViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
