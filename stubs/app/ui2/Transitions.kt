// Stand-in for Compose animation's seekable transition internals under invented names in app.ui2:
// SliderState (the seekable state), SliderAnimator (its transition), AnimationRunner,
// AnimationTarget, SliderUpdateTask, FrameUpdate and getDurationScale. Animations jump to their end
// here, so an update sets the target at once and a frame has nothing left to advance.
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface SliderAnimator {
    fun update(value: Any?)
    fun reset(frameTimeNanos: Long)
    fun setTarget(fraction: Float)
    fun release()
}

/** Runs mutations one at a time (the state's MutatorMutex). */
interface MutationLock {
    suspend fun mutate(block: suspend () -> Any?): Any?
}

interface SliderRunner {
    fun isRunning(): Boolean
}

interface SliderState {
    val targetValue: MutableState<Any?>
    val currentValue: State<Any?>
    var lastTime: Long
    val animator: SliderAnimator?
    val mutex: MutationLock
    val runner: SliderRunner
    var callbackRef: Any?
    fun endAnimation()
    fun setScale(fraction: Float)
    fun applyValue(value: Any?)
    fun stop()
    suspend fun waitIdle()
    suspend fun seekTo(fraction: Float, target: Any?)
    suspend fun finish()
}

interface AnimationTarget

interface AnimationRunner {
    suspend fun animateTo(fraction: Float, target: AnimationTarget)
}

/** The animation to [value]: it jumps there. */
class SliderUpdateTask(private val state: SliderState, private val value: Any?, private val animator: SliderAnimator) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animator.update(value)
        state.targetValue.value = value
        state.applyValue(value)
    }
}

/** One frame of [animator]: the animation is already at its end. */
class FrameUpdate(private val animator: SliderAnimator, private val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}

/** The context's animation duration scale (MotionDurationScale); 1 when it sets none. */
fun getDurationScale(context: CoroutineContext): Float = e_2.k(context)
