// Stand-in for Compose's Recomposer as a view's composition context (invented name): its state.
package app.runtime

import kotlinx.coroutines.flow.MutableStateFlow

class CompositionHost {
    enum class State { ShutDown, Idle, Active }

    val stateFlow = MutableStateFlow(State.Idle)
}
