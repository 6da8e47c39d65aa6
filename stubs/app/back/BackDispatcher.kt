// androidx.activity's OnBackPressedDispatcher as BackHandler registers with it, under an invented
// name: register adds a callback for as long as the owner's lifecycle lasts.
package app.back

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

class BackDispatcher(val dispatcher: OnBackPressedDispatcher) {
    fun register(owner: LifecycleOwner, callback: OnBackPressedCallback) = dispatcher.addCallback(owner, callback)
}
