// Stand-in for a LiveData lambda under the invented name actions.MediatorAction: kind 10 sets the
// mediator's value to what its source sends.
package actions

import common.MediatorData

class MediatorAction(@JvmField val kind: Int, @JvmField val mediator: MediatorData<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (mediator as MediatorData<Any?>).postValue(value)
        return Unit
    }
}
