/*
 * Runs one of three suspend blocks in a coroutine scope. Kind 0 steps a slider animator on every
 * frame until the scope stops being active. Kind 1 animates an AnimationRunner to progress. Kind 2
 * either seeks a slider state or, at zero progress, queues a CoroutineTask through the state's
 * mutex.
 */
package app.ui2

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import motion.AnimationHolder
import values.StateValue

/**
 * One of three suspend blocks run in a [CoroutineScope], chosen by [kind].
 */
class FloatAnimationLoop private constructor(
	@JvmField val kind: Int,
	@JvmField val progress: Float,
	@JvmField val scope: Any?,
	@JvmField val target: Any?
) : suspend (CoroutineScope) -> Unit {

	constructor(progress: Float, state: SliderState, value: StateValue) : this(2, progress, state, value)

	constructor(animator: SliderAnimator) : this(0, 0f, null, animator)

	constructor(holder: AnimationHolder, progress: Float, target: AnimationTarget) : this(1, progress, holder, target)

	override suspend fun invoke(coroutineScope: CoroutineScope) {
		when (kind) {
			0 -> {
				// Read once from the context and reused for every frame update.
				val durationScale = getDurationScale(coroutineScope.coroutineContext)
				// Advances the animator once per frame while the scope is active.
				while (coroutineScope.isActive) {
					withFrameNanos(FrameUpdate(target as SliderAnimator, durationScale))
				}
			}
			1 -> {
				val runner = (scope as AnimationHolder).animation as AnimationRunner
				runner.animateTo(progress, target as AnimationTarget)
			}
			else -> {
				val state = scope as SliderState
				// Positive progress seeks toward the current target, zero may set the value
				// instead, and negative progress does nothing.
				if (progress > 0f) {
					state.seekTo(progress, state.targetValue.value)
				}
				if (progress == 0f) {
					val value = target as StateValue
					val animator = state.animator
					// Skipped when there is no animator or when current and target already equal
					// the value.
					if (!(animator == null ||
							state.currentValue.value == value && state.targetValue.value == value)
					) {
						state.mutex.mutate(CoroutineTask(state, value, animator))
					}
				}
			}
		}
	}
}
