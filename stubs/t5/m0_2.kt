// Stand-in for DataStore's update message under the obfuscated name t5.m0_2: the transform, the
// deferred its result completes, the state it was sent against and the caller's context.
package t5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

class m0_2(
    @JvmField val a: suspend (Any?) -> Any?,
    @JvmField val b: CompletableDeferred<Any?>,
    @JvmField val c: c1_2,
    @JvmField val d: CoroutineContext,
)
