// Stand-in for Room's TransactionElement (internal to Room): marks a coroutine context as inside a
// database transaction.
package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TransactionElement : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}
