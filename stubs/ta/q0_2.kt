// Stand-in for kotlinx.coroutines' MutableSharedFlow under its obfuscated name ta.q0_2: hands every
// call on to the flow it wraps; o is tryEmit.
package ta

import kotlinx.coroutines.flow.MutableSharedFlow

class q0_2(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    fun o(value: Any?): Boolean = flow.tryEmit(value)
}
