// Stand-in for Compose's animation policy context element (invented name).
package app.platform

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AnimationPolicy : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<AnimationPolicy>
}
