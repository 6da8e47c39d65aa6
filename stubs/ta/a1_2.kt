// Stand-in for kotlinx.coroutines' MutableStateFlow under its obfuscated name ta.a1_2: hands every
// call on to the flow it wraps.
package ta

import kotlinx.coroutines.flow.MutableStateFlow

class a1_2<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow
