package app.billing3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Team events the screen follows (WorkContinuation case 14 sends one). */
class TeamViewModel : ViewModel() {
    /**
     * With no subscriber an event is lost; the one buffer slot lets tryEmit succeed while a
     * collector is busy.
     */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
