// Stand-in for kotlinx.coroutines' read-only view of a state flow (asStateFlow) under its
// obfuscated name ta.m0_2.
package ta

import kotlinx.coroutines.flow.StateFlow

class m0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
